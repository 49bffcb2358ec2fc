package app.ui.components;

import app.lambda.i1_2;
import app.lambda.o_2;
import app.lambda.u_2;

import qe.z_2;

public final class StyledContentLambda implements ef.e_2 {

    public final int styleMode;
    public final String contentTitle;
    public final String contentSubtitle;
    public final int actionType;
    public final float iconSize;
    public final boolean isEnabled;
    public final ef.a_2 iconProvider1;
    public final ef.a_2 iconProvider2;
    public final ef.a_2 iconProvider3;
    public final i1_2 stateValue;

    public StyledContentLambda(int styleMode, String contentTitle, String contentSubtitle,
                               int actionType, float iconSize, boolean isEnabled,
                               ef.a_2 iconProvider1, ef.a_2 iconProvider2, ef.a_2 iconProvider3,
                               i1_2 stateValue) {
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
        o_2 composerLocal = (o_2) composer;
        int i2 = (Integer) flags;
        // False only when the low two bits equal exactly 2. For example, flags 2 gives false,
        // while 0 and 3 give true.
        boolean shouldRun = (3 & i2) != 2;
        u_2 composerImpl = (u_2) composerLocal;
        if (composerImpl.N(i2 & 1, shouldRun)) {
            // 1 renders SubjectRow, 2 renders SubjectPercentRow, and any other value renders
            // nothing.
            switch (styleMode) {
                case 1:
                    // Each branch, default included, pairs V with its own constant and then
                    // p(false). Keep that pairing when adding a mode.
                    composerImpl.V(-853811449);
                    SubjectComponents.SubjectRow(iconSize, actionType, 0, composerImpl,
                            iconProvider1, iconProvider2, iconProvider3,
                            contentTitle, contentSubtitle, null, (Boolean) stateValue.getValue(), isEnabled);
                    composerImpl.p(false);
                    break;
                case 2:
                    composerImpl.V(-853255929);
                    SubjectComponents.SubjectPercentRow(iconSize, actionType, 0, composerImpl,
                            iconProvider1, iconProvider2, iconProvider3,
                            contentTitle, contentSubtitle, null, (Boolean) stateValue.getValue(), isEnabled);
                    composerImpl.p(false);
                    break;
                default:
                    composerImpl.V(-857952584);
                    composerImpl.p(false);
                    break;
            }
        } else {
            composerImpl.Q();
        }
        return z_2.a;
    }
}
