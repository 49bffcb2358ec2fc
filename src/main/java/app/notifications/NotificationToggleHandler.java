/*
 * Switch callback for the enable-notifications setting. It stores the checked value OR-ed with the
 * captured enabled flag, then asks the view model to refresh notification-permission state. Both
 * id branches perform the same steps.
 */
package app.notifications;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.keys.SettingKey;

import app.settings2.SettingsViewModel;

public final class NotificationToggleHandler implements Function1 {
   public final int id;
   public final SettingsViewModel settingsRepository;
   public final boolean enabled;

   public NotificationToggleHandler(SettingsViewModel settingsRepository, boolean enabled, int id) {
      this.id = id;
      this.settingsRepository = settingsRepository;
      this.enabled = enabled;
   }

   private Unit handleToggle(boolean checked) {
      SettingKey key = SettingKey.ENABLE_NOTIFICATIONS;
      SettingsViewModel repository = this.settingsRepository;
      // When enabled is true the stored value is always true. For example, enabled=true with
      // checked=false still saves true; only enabled=false passes checked through unchanged.
      boolean value = checked || this.enabled;
      repository.updateSetting(key, value);
      // The refresh follows the update on every toggle, whatever value was stored.
      this.settingsRepository.refreshNotificationPermission();
      return Unit.INSTANCE;
   }

   private Unit handleToggleDefault(boolean checked) {
      SettingKey key = SettingKey.ENABLE_NOTIFICATIONS;
      SettingsViewModel repository = this.settingsRepository;
      boolean value = checked || this.enabled;
      repository.updateSetting(key, value);
      this.settingsRepository.refreshNotificationPermission();
      return Unit.INSTANCE;
   }

   @Override
   public final Object invoke(Object checked) {
      int id = this.id;
      Object result;
      switch(id) {
      case 0:
         // The argument is unboxed from Boolean, so a null argument throws NullPointerException.
         result = this.handleToggle((Boolean)checked);
         break;
      default:
         result = this.handleToggleDefault((Boolean)checked);
      }

      return result;
   }
}
