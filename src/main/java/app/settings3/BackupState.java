/*
 * Abstract read-only description of one backup setting row: its key, summary, icon, optional
 * resource ids, control type, action and enabled flag.
 */
package app.settings3;

import androidx.compose.ui.graphics.vector.ImageVector;

import app.keys.SettingKey;

public abstract class BackupState {
    public abstract SettingKey getAction();

    public abstract Integer getBadgeResId();

    public abstract String getKey();

    public abstract Integer getStatusResId();

    public abstract String getSummary();

    public abstract ImageVector getIcon();

    public abstract Integer getIconResId();

    public abstract ControlType getSource();

    public abstract boolean isEnabled();
}
