/*
 * Builds settings rows as BackupState values. The factory fills in defaults and picks the control
 * type, and SettingEntry answers the BackupState getters from its fields. Equality and hashing use
 * only the key and the control type, so two rows for the same key and control compare equal even
 * when their titles, icons or enabled flags differ.
 */
package work.scheduling

import androidx.compose.ui.graphics.vector.ImageVector
import app.keys.SettingKey
import app.settings3.BackupState
import app.settings3.ControlType

/** One settings row: its key, title and summary strings, icon, and control (None for a plain entry). */
class SettingEntry(
    private val key: SettingKey,
    private val titleResId: Int,
    private val summaryResId: Int?,
    private val painter: ImageVector?,
    private val iconResId: Int?,
    private val enabled: Boolean,
    private val type: ControlType,
) : BackupState() {
    /**
     * Returns the key itself, while getKey returns its name.
     */
    override fun getAction(): SettingKey = key

    /** The title string. */
    override fun getBadgeResId(): Int = titleResId

    override fun getKey(): String = key.name

    /** The summary string, if any. */
    override fun getStatusResId(): Int? = summaryResId

    /**
     * No literal summary text is given, so the summary comes only from the resource id that
     * getStatusResId returns.
     */
    override fun getSummary(): String? = null

    override fun getIcon(): ImageVector? = painter

    override fun getIconResId(): Int? = iconResId

    override fun getSource(): ControlType = type

    override fun isEnabled(): Boolean = enabled

    override fun equals(other: Any?): Boolean = other is SettingEntry && other.key == key && other.type == type

    /**
     * Uses the same two fields as equals, so equal entries hash alike; the multiplier 31 mixes the
     * key's hash with the type's.
     */
    override fun hashCode(): Int = key.hashCode() * 31 + type.hashCode()

    override fun toString(): String = "SettingEntry(key=$key, type=$type)"
}

/**
 * entry always uses ControlType.None, while entryWithControl defaults to Switch but accepts any
 * type, None included.
 */
object SettingEntryFactory {
    /** A plain entry: tapping it opens its screen or runs its action. */
    fun entry(
        key: SettingKey,
        title: Int,
        summary: Int? = null,
        painter: ImageVector? = null,
        icon: Int? = null,
        enabled: Boolean = true,
    ): BackupState = SettingEntry(key, title, summary, painter, icon, enabled, ControlType.None)

    /** An entry with a control showing the key's stored Boolean; tapping toggles it. */
    fun entryWithControl(
        key: SettingKey,
        title: Int,
        summary: Int? = null,
        painter: ImageVector? = null,
        icon: Int? = null,
        enabled: Boolean = true,
        type: ControlType = ControlType.Switch,
    ): BackupState = SettingEntry(key, title, summary, painter, icon, enabled, type)
}
