/*
 * Stores up to four arguments and a changed-flags int. When invoked as a Function2 with a Composer
 * and an int, it calls one composable chosen by kind, passing those arguments. The incoming int is
 * unboxed and discarded, and the flags passed on come from the stored flags field. Slots first
 * through fourth are untyped, and their meaning depends on kind. Each constructor must fill the
 * slots the way the matching switch case casts them.
 */
package actions;

import components.Components;

import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.graphics.vector.ImageVector;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.SheetState;
import androidx.compose.material3.Shapes;
import material.Theme;
import androidx.compose.material3.Typography;

import androidx.compose.runtime.Composer;
import app.lambda.MutableValue;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.Modifier;

import widgets.Widgets;

public final class ArgBinder implements Function2 {
    public final Object first;
    public final Object fourth;
    public final int kind;
    public final Object second;
    public final Object third;

    /**
     * General constructor where the caller picks kind. The slots must be filled in the order the
     * matching case casts them, or invoke fails with ClassCastException.
     */
    public ArgBinder(Object obj, Object obj2, Object obj3, Object obj4, int i, int i2) {
        this.kind = i2;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
        this.flags = i;
    }

    /**
     * Changed flags captured when the binder is built and forwarded on every invoke.
     */
    public final int flags;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        int changed;
        switch (this.kind) {
            case 0:
                Modifier modifier = (Modifier) this.first;
                Function0 onFirst = (Function0) this.second;
                Function0 onSecond = (Function0) this.third;
                Function0 onThird = (Function0) this.fourth;
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // The low bit is set before updateChangedFlags, so the forwarded value always
                // carries it whatever the stored flags held.
                ActionButtons.render(modifier, onFirst, onSecond, onThird, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                break;
            case 1:
                Modifier modifier2 = (Modifier) this.first;
                Function0 onClick = (Function0) this.second;
                ImageVector icon = (ImageVector) this.third;
                String label = (String) this.fourth;
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                // Slot order differs from call order here: second holds onClick and third the
                // icon, matching the five-argument kind 1 constructor.
                Widgets.iconButton(modifier2, icon, label, onClick, composer2, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                break;
            case 2:
                ComposableLambda block = (ComposableLambda) this.first;
                Composer composer3 = (Composer) obj;
                ((Number) obj2).intValue();
                // Unlike the other cases, the low bit is set after updateChangedFlags rather than
                // before it.
                changed = RecomposeScopeImplKt.updateChangedFlags(flags) | 1;
                // The three remaining slots are passed straight through as the lambda's first
                // three arguments.
                block.invoke(this.second, this.third, this.fourth, composer3, changed);
                break;
            case 3:
                ColorScheme colorScheme = (ColorScheme) this.first;
                Shapes shapes = (Shapes) this.second;
                Typography typography = (Typography) this.third;
                Function2 spacing = (Function2) this.fourth;
                Composer composer4 = (Composer) obj;
                ((Number) obj2).intValue();
                Theme.apply(colorScheme, shapes, typography, spacing, composer4, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                break;
            // Handles kind 4 and any other unmatched kind value. Slots are read as the
            // five-argument sheet constructor stores them, with second as SheetState and third as
            // MutableValue.
            default:
                SheetState sheetState = (SheetState) this.second;
                MutableValue value = (MutableValue) this.third;
                Modifier modifier3 = (Modifier) this.first;
                ComposableLambda content = (ComposableLambda) this.fourth;
                Composer composer5 = (Composer) obj;
                ((Number) obj2).intValue();
                Components.bottomSheet(sheetState, value, modifier3, content, composer5, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                break;
        }
        return unit;
    }

    public ArgBinder(Modifier modifier, ImageVector icon, String label, Function0 onClick, int i) {
        this.kind = 1;
        this.first = modifier;
        this.third = icon;
        this.fourth = label;
        this.second = onClick;
        this.flags = i;
    }

    public ArgBinder(SheetState sheetState, MutableValue value, Modifier modifier, ComposableLambda content, int i) {
        this.kind = 4;
        this.second = sheetState;
        this.third = value;
        this.first = modifier;
        this.fourth = content;
        this.flags = i;
    }
}
