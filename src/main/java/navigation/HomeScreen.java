/*
 * HomeScreen.INSTANCE is the LazySerializer14 singleton, copied once as a reference when this
 * class initializes.
 */
package navigation;

import app.models.LazySerializer14;

/**
 * The HomeScreen route under the name its serializer uses. The route object itself is
 * LazySerializer14 (the class registered in the nav graph), so INSTANCE points at it.
 */
public final class HomeScreen {
    public static final LazySerializer14 INSTANCE = LazySerializer14.INSTANCE;

    private HomeScreen() {
    }
}
