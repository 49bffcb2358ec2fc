package app.lambda;

import composition.EmptySlotTable;

public final class DefaultHolder {
    /**
     * Singleton. DEFAULT_MODE is the same empty table as ModeDefaults.DEFAULT_MODE.
     */
    public static final DefaultHolder INSTANCE = new DefaultHolder();
    public static final EmptySlotTable DEFAULT_MODE = EmptySlotTable.INSTANCE;
}
