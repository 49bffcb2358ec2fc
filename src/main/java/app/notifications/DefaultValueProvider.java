/*
 * Produces a default value selected by id on each invocation. Most ids return the result of b_2.s
 * with false, true or a string. Other ids return a mutable int state, object serializers for the
 * navigation screen singletons, values from the app.focus classes, Boolean.TRUE, or a
 * TopAppBarState for unmatched ids. Id 15 throws instead of returning, so a lookup without a
 * provided nav controller fails at once.
 */
package app.notifications;

import android.net.Uri;

import b1.b_2;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.SnapshotIntStateKt;

import java.lang.annotation.Annotation;

import kotlin.jvm.functions.Function0;

import kotlinx.serialization.internal.ObjectSerializer;

import navigation.AboutScreen;
import navigation.BackupAndRestoreScreen;
import navigation.BehaviorScreen;
import navigation.DarkThemeScreen;
import navigation.HomeScreen;
import navigation.LookAndFeelScreen;
import navigation.NotificationScreen;
import navigation.SettingsScreen;

import app.focus.d0_2;
import app.focus.f1_2;
import app.focus.r1_2;

import v.q0_2;

import androidx.compose.material3.TopAppBarState;

public final class DefaultValueProvider implements Function0 {
   public final int id;

   public DefaultValueProvider(int id) {
      this.id = id;
   }

   @Override
   public final Object invoke() {
      int id = this.id;
      Object value;
      // Most branches build a new object per call; cases 7 and 19 return existing values. Ids 0–28
      // are matched explicitly, and everything else falls to the default.
      switch(id) {
      case 0:
         value = b_2.s(false);
         break;
      case 1:
         value = b_2.s(false);
         break;
      case 2:
         // Id 2 is the only int state, starting at 0 and created with mutableIntStateOf.
         value = SnapshotIntStateKt.mutableIntStateOf(0);
         break;
      case 3:
         value = b_2.s(false);
         break;
      case 4:
         value = b_2.s(false);
         break;
      case 5:
         value = b_2.s(false);
         break;
      case 6:
         value = b_2.s(Uri.parse(""));
         break;
      case 7: {
         ProvidableCompositionLocal foundationLocal = androidx.compose.foundation.gestures.BringIntoViewSpec_androidKt.getLocalBringIntoViewSpec();
         value = d0_2.a;
         break;
      }
      case 8:
         value = new f1_2();
         break;
      case 9:
         value = new r1_2(0);
         break;
      case 10:
         // Each screen serializer pairs a serial name with the screen's singleton and an empty
         // annotation array. ObjectSerializer writes the object as an empty structure and returns
         // that same instance when decoding.
         value = new ObjectSerializer("com.example.driftly.navigation.AboutScreen", AboutScreen.INSTANCE, new Annotation[0]);
         break;
      case 11:
         value = new ObjectSerializer("com.example.driftly.navigation.BackupAndRestoreScreen", BackupAndRestoreScreen.INSTANCE, new Annotation[0]);
         break;
      case 12:
         value = new ObjectSerializer("com.example.driftly.navigation.BehaviorScreen", BehaviorScreen.INSTANCE, new Annotation[0]);
         break;
      case 13:
         value = new ObjectSerializer("com.example.driftly.navigation.DarkThemeScreen", DarkThemeScreen.INSTANCE, new Annotation[0]);
         break;
      case 14:
         value = new ObjectSerializer("com.example.driftly.navigation.HomeScreen", HomeScreen.INSTANCE, new Annotation[0]);
         break;
      case 15:
         // Id 15 has no usable default. Reaching it means no nav controller was supplied to the
         // composition, so the call throws IllegalStateException.
         throw new IllegalStateException("No LocalNavController provided");
      case 16:
         value = new ObjectSerializer("com.example.driftly.navigation.LookAndFeelScreen", LookAndFeelScreen.INSTANCE, new Annotation[0]);
         break;
      case 17:
         value = new ObjectSerializer("com.example.driftly.navigation.NotificationScreen", NotificationScreen.INSTANCE, new Annotation[0]);
         break;
      case 18:
         value = new ObjectSerializer("com.example.driftly.navigation.SettingsScreen", SettingsScreen.INSTANCE, new Annotation[0]);
         break;
      case 19: {
         float presetValue = q0_2.a;
         value = Boolean.TRUE;
         break;
      }
      case 20:
         value = b_2.s(false);
         break;
      case 21:
         value = b_2.s(false);
         break;
      case 22:
         value = b_2.s("3.0.0");
         break;
      case 23:
         value = b_2.s("");
         break;
      case 24:
         value = b_2.s(false);
         break;
      case 25:
         value = b_2.s(false);
         break;
      case 26:
         value = b_2.s(true);
         break;
      case 27:
         value = b_2.s(false);
         break;
      case 28:
         value = b_2.s(false);
         break;
      default:
         // Negative ids and ids above 28 land here. The first argument is -Float.MAX_VALUE and the
         // two offsets start at 0.
         value = new TopAppBarState(-3.4028235E38F, 0.0F, 0.0F);
      }

      return value;
   }
}
