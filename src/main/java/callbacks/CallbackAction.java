/*
 * Renders one of four modifier-only composables, chosen by kind, when invoked as a Function2 with
 * a Composer and an int. Kind 0 renders a header, 1 a footer, 2 a section, and any other value a
 * placeholder.
 */
package callbacks;

import collections.Placeholders;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import sections.Sections;

import androidx.compose.ui.Modifier;

import widgets.Widgets;

public final class CallbackAction implements Function2 {
    public final int kind;
    public final Modifier target;

    public CallbackAction(Modifier modifier, int i, int i2) {
        this.kind = i2;
        this.target = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        switch (i) {
            case 0:
                // Only the header gets 7 rather than 1 as its input to updateChangedFlags.
                Widgets.header(this.target, composer, RecomposeScopeImplKt.updateChangedFlags(7));
                break;
            case 1:
                Widgets.footer(this.target, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 2:
                Sections.section(this.target, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            default:
                Placeholders.placeholder(this.target, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
        }
        return Unit.INSTANCE;
    }
}
