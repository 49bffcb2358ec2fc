/*
 * Composable content that draws one of two subject rows, chosen by styleMode. invoke runs the body
 * only when the Composer's shouldExecute agrees; otherwise it skips to the group end. Mode 1 draws
 * SubjectRow and mode 2 draws SubjectPercentRow, each inside its own replace group and each given
 * the Boolean currently held in stateValue. Any other mode opens and closes an empty group.
 */
package app.ui.components;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;


import qe.z_2;

public final class StyledContentLambda implements Function2 {

    public final int styleMode;
    public final String contentTitle;
    public final String contentSubtitle;
    public final int actionType;
    public final float iconSize;
    public final boolean isEnabled;
    public final Function0 iconProvider1;
    public final Function0 iconProvider2;
    public final Function0 iconProvider3;
    public final MutableState stateValue;

    public StyledContentLambda(int styleMode, String contentTitle, String contentSubtitle,
                               int actionType, float iconSize, boolean isEnabled,
                               Function0 iconProvider1, Function0 iconProvider2, Function0 iconProvider3,
                               MutableState stateValue) {
        this.styleMode = styleMode;
        this.contentTitle = contentTitle;
        this.contentSubtitle = contentSubtitle;
        this.actionType = actionType;
        this.iconSize = iconSize;
        this.isEnabled = isEnabled;
        this.iconProvider1 = iconProvider1;
        this.iconProvider2 = iconProvider2;
        this.iconProvider3 = iconProvider3;
        this.stateValue = stateValue;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        Composer composerLocal = (Composer) composer;
        int i2 = (Integer) flags;
        // Only a value of 2 in the low two bits gives false: flags 2 or 6 give false, while flags
        // 0, 1 or 3 give true.
        boolean shouldRun = (3 & i2) != 2;
        Composer composerImpl = (Composer) composerLocal;
        if (composerImpl.shouldExecute(shouldRun, i2 & 1)) {
            switch (styleMode) {
                case 1:
                    // Each branch has its own group key, so the Composer can tell which branch it
                    // emitted on earlier passes.
                    composerImpl.startReplaceGroup(-853811449);
                    // The changed flags here are 0, unlike the b1.b_2.z(1) the other wrappers
                    // pass. stateValue is read during composition, and its value must be a Boolean
                    // or the cast throws.
                    SubjectComponents.SubjectRow(iconSize, actionType, 0, composerImpl,
                            iconProvider1, iconProvider2, iconProvider3,
                            contentTitle, contentSubtitle, null, (Boolean) stateValue.getValue(), isEnabled);
                    composerImpl.endReplaceGroup();
                    break;
                case 2:
                    composerImpl.startReplaceGroup(-853255929);
                    SubjectComponents.SubjectPercentRow(iconSize, actionType, 0, composerImpl,
                            iconProvider1, iconProvider2, iconProvider3,
                            contentTitle, contentSubtitle, null, (Boolean) stateValue.getValue(), isEnabled);
                    composerImpl.endReplaceGroup();
                    break;
                default:
                    // The empty group keeps the start and end calls balanced when styleMode is
                    // neither 1 nor 2.
                    composerImpl.startReplaceGroup(-857952584);
                    composerImpl.endReplaceGroup();
                    break;
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        return z_2.a;
    }
}
