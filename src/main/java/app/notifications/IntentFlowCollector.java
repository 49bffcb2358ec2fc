package app.notifications;

import android.content.Intent;

import app.platform.k_2;

import events.LaunchIntent;
import events.RequestNotificationPermission;
import events.UiEvent;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class IntentFlowCollector implements FlowCollector {
   public final int id;
   public final k_2 permissionLauncher;
   public final k_2 intentLauncher;

   public IntentFlowCollector(k_2 permissionLauncher, k_2 intentLauncher, int id) {
      this.id = id;
      this.permissionLauncher = permissionLauncher;
      this.intentLauncher = intentLauncher;
   }

   @Override
   public final Object emit(Object value, Continuation continuation) {
      UiEvent event = (UiEvent)value;
      // Events of any other type are ignored, and emit still completes normally.
      if (event instanceof RequestNotificationPermission) {
         // Asks for the Android POST_NOTIFICATIONS runtime permission.
         this.permissionLauncher.a("android.permission.POST_NOTIFICATIONS");
      } else if (event instanceof LaunchIntent) {
         Intent intent = ((LaunchIntent)event).intent;
         this.intentLauncher.a(intent);
      }

      // Returns at once and never suspends.
      return Unit.INSTANCE;
   }
}
