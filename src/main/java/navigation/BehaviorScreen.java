/*
 * Aliases the BehaviorScreen route to the LazySerializer12 singleton; the private constructor
 * prevents other instances.
 */
package navigation;

import app.models.LazySerializer12;

/**
 * The BehaviorScreen route under the name its serializer uses. The route object itself is
 * LazySerializer12 (the class registered in the nav graph), so INSTANCE points at it.
 */
public final class BehaviorScreen {
    public static final LazySerializer12 INSTANCE = LazySerializer12.INSTANCE;

    private BehaviorScreen() {
    }
}
