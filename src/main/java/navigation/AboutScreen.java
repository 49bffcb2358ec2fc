/*
 * Points the AboutScreen name at the LazySerializer10 singleton, so both names refer to one route
 * object.
 */
package navigation;

import app.models.LazySerializer10;

/**
 * The AboutScreen route under the name its serializer uses. The route object itself is
 * LazySerializer10 (the class registered in the nav graph), so INSTANCE points at it.
 */
public final class AboutScreen {
    public static final LazySerializer10 INSTANCE = LazySerializer10.INSTANCE;

    /**
     * No instances; only INSTANCE is used.
     */
    private AboutScreen() {
    }
}
