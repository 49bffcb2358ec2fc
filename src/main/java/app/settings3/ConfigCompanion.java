/*
 * Gives access to the shared ConfigSerializer instance for kotlinx serialization.
 */
package app.settings3;

import kotlinx.serialization.KSerializer;

public final class ConfigCompanion {
    public final KSerializer serializer() {
        return ConfigSerializer.INSTANCE;
    }
}
