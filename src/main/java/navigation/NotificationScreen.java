/*
 * Makes NotificationScreen.INSTANCE the same reference as LazySerializer17.INSTANCE, read once
 * when this class initializes.
 */
package navigation;

import app.models.LazySerializer17;

/**
 * The NotificationScreen route under the name its serializer uses. The route object itself is
 * LazySerializer17 (the class registered in the nav graph), so INSTANCE points at it.
 */
public final class NotificationScreen {
    public static final LazySerializer17 INSTANCE = LazySerializer17.INSTANCE;

    private NotificationScreen() {
    }
}
