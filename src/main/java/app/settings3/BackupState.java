package app.settings3;

import app.handlers.g_2;

import xb.a_2;

/**
 * Resource ids are boxed Integer, so implementations can return null for absent ones.
 */
public abstract class BackupState {
    public abstract a_2 getAction();

    public abstract Integer getBadgeResId();

    public abstract String getKey();

    public abstract Integer getStatusResId();

    public abstract String getSummary();

    public abstract g_2 getIcon();

    public abstract Integer getIconResId();

    public abstract ControlType getSource();

    public abstract boolean isEnabled();
}
