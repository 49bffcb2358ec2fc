/*
 * Kinds of input control a settings row can show, including none.
 */
package app.settings3;

public enum ControlType {
    Switch,
    SwitchBanner,
    RadioGroup,
    None
}
