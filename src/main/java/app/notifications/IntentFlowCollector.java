/*
 * Collects settings events from a flow and turns them into activity launches. A permission-request
 * event asks permissionLauncher for POST_NOTIFICATIONS, an intent event hands its Intent to
 * intentLauncher, and any other event is ignored.
 */
package app.notifications;

import android.content.Intent;

import androidx.activity.compose.ManagedActivityResultLauncher;

import app.events.IntentEvent;
import app.events.RequestNotificationPermissionEvent;
import app.events.SettingsEvent;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class IntentFlowCollector implements FlowCollector {
   public final int id;
   public final ManagedActivityResultLauncher permissionLauncher;
   public final ManagedActivityResultLauncher intentLauncher;

   public IntentFlowCollector(ManagedActivityResultLauncher permissionLauncher, ManagedActivityResultLauncher intentLauncher, int id) {
      this.id = id;
      this.permissionLauncher = permissionLauncher;
      this.intentLauncher = intentLauncher;
   }

   @Override
   public final Object emit(Object value, Continuation continuation) {
      // The cast throws ClassCastException if the flow emits anything that is not a SettingsEvent.
      SettingsEvent event = (SettingsEvent)value;
      if (event instanceof RequestNotificationPermissionEvent) {
         this.permissionLauncher.launch("android.permission.POST_NOTIFICATIONS");
      } else if (event instanceof IntentEvent) {
         Intent intent = ((IntentEvent)event).getIntent();
         this.intentLauncher.launch(intent);
      }

      // Launches are fired and not awaited, so emit returns Unit without suspending.
      return Unit.INSTANCE;
   }
}
