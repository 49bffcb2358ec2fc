package app.settings3;

import parsing.a_2;

public final class ConfigCompanion {
    /**
     * Always returns the single shared ConfigSerializer instance, never a new one.
     */
    public final a_2 serializer() {
        return ConfigSerializer.INSTANCE;
    }
}
