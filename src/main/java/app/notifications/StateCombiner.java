package app.notifications;

import app.lambda.h3_2;
import app.lambda.i1_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import compose.material.p5_2;
import compose.material.q5_2;

/**
 * id selects the behaviour. The i1_2 constructor sets 0, which computes anyActive. The other
 * constructor sets 1, which builds a p5_2.
 */
public final class StateCombiner implements Function0 {
   public final int id;
   public final boolean flag;
   public final Object stateA;
   public final Object stateB;
   public final Object stateD;
   public final Object stateC;

   public StateCombiner(boolean flag, i1_2 stateA, i1_2 stateB, i1_2 stateD, i1_2 stateC) {
      this.id = 0;
      this.flag = flag;
      this.stateA = stateA;
      this.stateB = stateB;
      this.stateD = stateD;
      this.stateC = stateC;
   }

   /**
    * This constructor puts stateC and stateD in the same Object fields with other types, and
    * createState casts them back.
    */
   public StateCombiner(boolean flag, Function0 stateA, Function0 stateB, q5_2 stateC, Function1 stateD) {
      this.id = 1;
      this.flag = flag;
      this.stateA = stateA;
      this.stateB = stateB;
      this.stateC = stateC;
      this.stateD = stateD;
   }

   private Boolean anyActive() {
      boolean active = false;
      // True if flag is set or any of the four states is true. stateD is read through an h3_2
      // cast.
      if (!(Boolean)((i1_2)this.stateA).getValue() && !this.flag && !(Boolean)((i1_2)this.stateB).getValue() && !(Boolean)((h3_2)this.stateD).getValue() && !(Boolean)((i1_2)this.stateC).getValue()) {
         active = false;
      } else {
         active = true;
      }

      return active;
   }

   private p5_2 createState() {
      // Reached only when id is 1, where the fields hold exactly these types.
      return new p5_2(this.flag, (Function0)this.stateA, (Function0)this.stateB, (q5_2)this.stateC, (Function1)this.stateD);
   }

   @Override
   public final Object invoke() {
      int id = this.id;
      Object result;
      switch(id) {
      case 0:
         result = this.anyActive();
         break;
      default:
         result = this.createState();
      }

      return result;
   }
}
