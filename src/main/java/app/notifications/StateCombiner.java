/*
 * Builds one of two values on demand from arguments captured at construction. The fields are typed
 * Object so both constructors can share them, and each branch casts them back to the types its own
 * constructor took. A new Boolean or a new SheetState is produced on every invocation, so results
 * are not cached.
 */
package app.notifications;

import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import androidx.compose.material3.SheetState;
import androidx.compose.material3.SheetValue;

/**
 * id selects the behaviour. The MutableState constructor sets 0, which computes anyActive. The other
 * constructor sets 1, which builds a SheetState.
 */
public final class StateCombiner implements Function0 {
   public final int id;
   public final boolean flag;
   public final Object stateA;
   public final Object stateB;
   public final Object stateD;
   public final Object stateC;

   public StateCombiner(boolean flag, MutableState stateA, MutableState stateB, MutableState stateD, MutableState stateC) {
      this.id = 0;
      this.flag = flag;
      this.stateA = stateA;
      this.stateB = stateB;
      this.stateD = stateD;
      this.stateC = stateC;
   }

   /**
    * stateC receives the SheetValue and stateD the Function1, in the order createState later
    * passes them.
    */
   public StateCombiner(boolean flag, Function0 stateA, Function0 stateB, SheetValue stateC, Function1 stateD) {
      this.id = 1;
      this.flag = flag;
      this.stateA = stateA;
      this.stateB = stateB;
      this.stateC = stateC;
      this.stateD = stateD;
   }

   private Boolean anyActive() {
      boolean active = false;
      // True if flag is set or any of the four states is true. stateD is read through an State
      // cast.
      if (!(Boolean)((MutableState)this.stateA).getValue() && !this.flag && !(Boolean)((MutableState)this.stateB).getValue() && !(Boolean)((State)this.stateD).getValue() && !(Boolean)((MutableState)this.stateC).getValue()) {
         active = false;
      } else {
         active = true;
      }

      return active;
   }

   private SheetState createState() {
      // Passes flag, the two Function0 values, the SheetValue and the Function1 in that order,
      // with the final boolean fixed at false.
      return new SheetState(this.flag, (Function0)this.stateA, (Function0)this.stateB, (SheetValue)this.stateC, (Function1)this.stateD, false);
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
