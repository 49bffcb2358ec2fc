package app.lambda;

import composition.EmptySlotTable;

public abstract class ModeDefaults {
    /**
     * Shared empty table that RenderHost.getState returns by default.
     */
    public static final EmptySlotTable DEFAULT_MODE = EmptySlotTable.INSTANCE;
}
