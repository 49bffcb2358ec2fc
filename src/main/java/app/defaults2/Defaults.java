package app.defaults2;

import app.lambda.h0_2;

import app.attendance2.i;

public abstract class Defaults {

   /**
    * Created once when Defaults is initialized and shared by every caller.
    */
   public static final h0_2 defaultHolder = new h0_2(new i(10));
}
