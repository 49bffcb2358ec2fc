/*
 * Dismiss callbacks for a notification dialog, chosen by id. Id 0 hides the dialog and records
 * NOTIFICATION_PERMISSION_DIALOG_SHOWN as true. Any other id hides it and stores 18 under
 * SAVED_VERSION_CODE.
 */
package app.notifications;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.keys.SettingKey;

import app.settings2.SettingsViewModel;

public final class NotificationPermissionHandler2 implements Function0 {
   public final int id;
   public final SettingsViewModel settingsRepository;
   public final MutableState dialogVisible;

   public NotificationPermissionHandler2(SettingsViewModel settingsRepository, MutableState dialogVisible, int id) {
      this.id = id;
      this.settingsRepository = settingsRepository;
      this.dialogVisible = dialogVisible;
   }

   private Unit saveVersionCode() {
      // Both actions clear dialogVisible before writing settings, so either one closes the dialog.
      this.dialogVisible.setValue(false);
      SettingKey key = SettingKey.SAVED_VERSION_CODE;
      // This uses updateSettingValue with an int, unlike the boolean updateSetting call that
      // writes the shown flag.
      this.settingsRepository.updateSettingValue(key, 18);
      return Unit.INSTANCE;
   }

   private Unit markDialogShown() {
      this.dialogVisible.setValue(false);
      SettingKey key = SettingKey.NOTIFICATION_PERMISSION_DIALOG_SHOWN;
      this.settingsRepository.updateSetting(key, true);
      return Unit.INSTANCE;
   }

   @Override
   public final Object invoke() {
      int id = this.id;
      Object result;
      switch(id) {
      case 0:
         result = this.markDialogShown();
         break;
      // Every id other than 0, negatives included, runs saveVersionCode.
      default:
         result = this.saveVersionCode();
      }

      return result;
   }
}
