/*
 * Which data a restore covers: settings, the database, or both.
 */
package app.settings3;

public enum RestoreScope {
    SETTINGS_ONLY,
    DATABASE_ONLY,
    SETTINGS_AND_DATABASE
}
