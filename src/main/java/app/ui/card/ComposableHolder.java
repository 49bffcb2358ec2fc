/*
 * Replays a card drawing call as a two-argument composable callback. The constructor captures the
 * modifier, backup state, padding, title, view model and the original flags, and invoke passes
 * them, together with the Composer it receives, to a renderer. Kinds 0 and 1 call
 * CardRenderer.render, while kind 2 and every other kind call ActionCardRenderer.renderWithAction.
 * Before each call the stored flags have bit 1 set and are passed through
 * Updater.updateChangedFlags, so the renderer gets those adjusted flags rather than any value
 * supplied at call time.
 */
package app.ui.card;

import actions.ActionCardRenderer;

import androidx.compose.runtime.Composer;
import app.lambda.Updater;

import app.settings2.SettingsViewModel;
import app.settings3.BackupState;

import cards.CardRenderer;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import androidx.compose.foundation.layout.PaddingValues;

import androidx.compose.ui.Modifier;

public final class ComposableHolder implements Function2 {
       /**
        * Changed flags captured at construction; invoke reuses them on every call.
        */
       public final int flags;
       public final BackupState item;
       public final PaddingValues padding;
       public final String title;
       public final SettingsViewModel onAction;
       public final int kind;
       public final Modifier modifier;

    public ComposableHolder(Modifier modifier, BackupState item, PaddingValues padding, String title, SettingsViewModel onAction, int flags,int kind) {
        this.modifier = modifier;
        this.item = item;
        this.padding = padding;
        this.title = title;
        this.onAction = onAction;
        this.flags = flags;
        this.kind =kind;
    }

    @Override
    public final Object invoke(Object o1, Object p1) {
        switch (kind){
            case 0: {
                Composer $composer = (Composer) o1;
                ((Number) p1).intValue();

                // OR-ing 1 sets bit 1 whatever the stored flags hold, so 4 becomes 5 and 5 stays 5
                // before the update call.
                int $changed = Updater.updateChangedFlags(this.flags | 1);
                CardRenderer.render(modifier, item, padding, title, onAction, $composer, $changed);

                break;
            }
            case 1: {
                Composer $composer = (Composer) o1;
                ((Number) p1).intValue();

                int $changed = Updater.updateChangedFlags(this.flags | 1);
                CardRenderer.render(modifier, item, padding, title, onAction, $composer, $changed);

                break;
            }
            case 2:{
                Composer $composer = (Composer) o1;
                ((Number) p1).intValue();

                int $changed = Updater.updateChangedFlags(this.flags | 1);
                // From kind 2 onward the action renderer is used with the same arguments.
                ActionCardRenderer.renderWithAction(modifier, item, padding, title, onAction, $composer, $changed);

                break;
            }

            default:{
                Composer $composer = (Composer) o1;
                ((Number) p1).intValue();

                int $changed = Updater.updateChangedFlags(this.flags | 1);
                ActionCardRenderer.renderWithAction(modifier, item, padding, title, onAction, $composer, $changed);

                break;
            }

        }

        return Unit.INSTANCE;
    }
}
