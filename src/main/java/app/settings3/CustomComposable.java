/*
 * Stateless settings item where every instance equals every other, which matches its fixed hash
 * and fixed string.
 */
package app.settings3;

public final class CustomComposable extends SettingsItem {
    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof CustomComposable);
    }

    @Override
    public final int hashCode() {
        return -581460223;
    }

    @Override
    public final String toString() {
        return "CustomComposable(label=last_backup_time)";
    }
}
