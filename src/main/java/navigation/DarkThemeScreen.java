/*
 * Points the DarkThemeScreen name at the LazySerializer13 singleton, so both names refer to one
 * route object.
 */
package navigation;

import app.models.LazySerializer13;

/**
 * The DarkThemeScreen route under the name its serializer uses. The route object itself is
 * LazySerializer13 (the class registered in the nav graph), so INSTANCE points at it.
 */
public final class DarkThemeScreen {
    public static final LazySerializer13 INSTANCE = LazySerializer13.INSTANCE;

    private DarkThemeScreen() {
    }
}
