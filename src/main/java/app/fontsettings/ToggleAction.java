/*
 * Wraps a callback so that each call first runs source and only then changes flags of the shared
 * FontSettingsState, returning Unit. The kind set at construction fixes which flag moves: 0
 * underline, 1 strike, 2 all cleared, 3 bold, and any other value italic.
 */
package app.fontsettings;

import app.flow.MutableFlag;
import app.textformat.FontSettingsState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Runs the source callback, then flips one of the state's four flags (bold, italic, underline,
// strike). Kind 2 clears all four instead.
public final class ToggleAction implements Function0 {
    public final FontSettingsState state;
    public final Function0 source;
    public final int kind;

    public ToggleAction(Function0 source, FontSettingsState state, int kind) {
        this.kind = kind;
        this.source = source;
        this.state = state;
    }

    @Override
    public Object invoke() {
        // A toggle reads the flag's current value and writes its negation, so the flag must hold a
        // non-null Boolean or unboxing throws; if source throws, no flag changes.
        switch (this.kind) {
            case 0:
                this.source.invoke();
                MutableFlag f_underline = this.state.underline;
                f_underline.set(null, !((Boolean)f_underline.getValue()));
                break;
            case 1:
                this.source.invoke();
                MutableFlag f_strike = this.state.strike;
                f_strike.set(null, !((Boolean)f_strike.getValue()));
                break;
            case 2:
                this.source.invoke();
                FontSettingsState fs_store = this.state;
                // Clearing writes false to each flag instead of toggling, so running it twice
                // still leaves all four false.
                fs_store.bold.set(null, Boolean.FALSE);
                fs_store.italic.set(null, Boolean.FALSE);
                fs_store.underline.set(null, Boolean.FALSE);
                fs_store.strike.set(null, Boolean.FALSE);
                break;
            case 3:
                this.source.invoke();
                MutableFlag f_bold = this.state.bold;
                f_bold.set(null, !((Boolean)f_bold.getValue()));
                break;
            default:
                this.source.invoke();
                MutableFlag f_italic = this.state.italic;
                f_italic.set(null, !((Boolean)f_italic.getValue()));
        }
        return Unit.INSTANCE;
    }

}
