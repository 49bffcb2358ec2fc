/*
 * Aliases the LookAndFeelScreen route to the LazySerializer16 singleton; the private constructor
 * prevents other instances.
 */
package navigation;

import app.models.LazySerializer16;

/**
 * The LookAndFeelScreen route under the name its serializer uses. The route object itself is
 * LazySerializer16 (the class registered in the nav graph), so INSTANCE points at it.
 */
public final class LookAndFeelScreen {
    public static final LazySerializer16 INSTANCE = LazySerializer16.INSTANCE;

    private LookAndFeelScreen() {
    }
}
