/*
 * Points the SettingsScreen name at the LazySerializer18 singleton, so both names refer to one
 * route object.
 */
package navigation;

import app.models.LazySerializer18;

/**
 * The SettingsScreen route under the name its serializer uses. The route object itself is
 * LazySerializer18 (the class registered in the nav graph), so INSTANCE points at it.
 */
public final class SettingsScreen {
    public static final LazySerializer18 INSTANCE = LazySerializer18.INSTANCE;

    private SettingsScreen() {
    }
}
