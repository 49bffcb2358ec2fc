/*
 * Makes BackupAndRestoreScreen.INSTANCE the same reference as LazySerializer11.INSTANCE, read once
 * when this class initializes.
 */
package navigation;

import app.models.LazySerializer11;

/**
 * The BackupAndRestoreScreen route under the name its serializer uses. The route object itself is
 * LazySerializer11 (the class registered in the nav graph), so INSTANCE points at it.
 */
public final class BackupAndRestoreScreen {
    public static final LazySerializer11 INSTANCE = LazySerializer11.INSTANCE;

    private BackupAndRestoreScreen() {
    }
}
