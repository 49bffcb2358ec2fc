/*
 * Bundles a boolean, a function and a flags key so that a back-handler composable can be called
 * later as a Function2 of Composer and int. Kind chooses among three back-handler composables, and
 * the incoming int is ignored.
 */
package app.platform;

import components.Components;

import kotlin.Function;
import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import navigation.BackHandlers;

import androidx.compose.runtime.Composer;
import app.lambda.Updater;

import widgets.Widgets;

public final class ComposeWrapper implements Function2 {
    public final Function action;
    public final boolean flag;
    public final int key;
    public final int kind;

    /**
     * Kinds 0 and 1 need action to be a Function0, and any other kind passes it on as a Function2.
     */
    public ComposeWrapper(boolean z, Function function, int i, int i2) {
        this.kind = i2;
        this.flag = z;
        this.action = function;
        this.key = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        int changed;
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // The stored key gets its low bit set before updateChangedFlags, the same way in
                // every branch.
                changed = Updater.updateChangedFlags(this.key | 1);
                BackHandlers.backHandler(this.flag, (Function0) this.action, composer, changed);
                break;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                changed = Updater.updateChangedFlags(this.key | 1);
                Components.backHandler(this.flag, (Function0) this.action, composer2, changed);
                break;
            // Every kind other than 0 and 1 lands here.
            default:
                Composer composer3 = (Composer) obj;
                ((Number) obj2).intValue();
                changed = Updater.updateChangedFlags(this.key | 1);
                Widgets.predictiveBackHandler(this.flag, (Function2) this.action, composer3, changed);
                break;
        }
        return unit;
    }
}
