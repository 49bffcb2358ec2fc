/*
 * Replays a call to ActionCard.show as a two-argument composable callback. It holds the modifier,
 * backup state, view model and original changed flags, and on each call passes them with the
 * received Composer. Both kinds make the same call, after bit 1 is set on the flags and passed
 * through Updater.updateChangedFlags.
 */
package app.ui.card;

import androidx.compose.runtime.Composer;
import app.lambda.Updater;

import app.settings2.SettingsViewModel;
import app.settings3.BackupState;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

import widgets.ActionCard;

public final class ComposableHolderWithAction implements Function2 {
    public final int changed;
    public final BackupState item;
    public final SettingsViewModel action;
    public final Modifier modifier;
    public final int kind;

    public ComposableHolderWithAction(Modifier modifier, BackupState item, SettingsViewModel action, int changed,int kind) {
        this.kind=kind;
        this.modifier = modifier;
        this.item = item;
        this.action = action;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o1, Object p1) {
        Composer $composer = (Composer) o1;
        ((Number) p1).intValue();
        switch (kind){
            case 0: {
                // Setting bit 1 turns 2 into 3 and leaves 3 as it is, before Updater adjusts the
                // result.
                int $changed = Updater.updateChangedFlags(this.changed | 1);
                ActionCard.show(modifier, item, action, $composer, $changed);

                break;
            }
            default: {
                int $changed = Updater.updateChangedFlags(this.changed | 1);
                ActionCard.show(modifier, item, action, $composer, $changed);

                break;
            }

        }

        return Unit.INSTANCE;
    }
}
