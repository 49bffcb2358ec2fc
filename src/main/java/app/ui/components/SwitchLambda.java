/*
 * Calls one of two subject-row composables again with captured arguments. The two constructors
 * take the same values in a different order, and the one used fixes classId: padding second gives
 * 0, and title second gives 1. Mode 0 draws SubjectPercentRow and mode 1 draws SubjectRow. Both
 * modes get the same argument list, only unbox the incoming flags, and pass b1.b_2.z(1) as the
 * changed flags.
 */
package app.ui.components;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;


import qe.z_2;

public final class SwitchLambda implements Function2 {

    /**
     * Set to 0 or 1 by whichever constructor is called; the cls argument has no effect on it.
     */
    public final int classId;
    public final Modifier modifier;
    public final String title;
    public final String subtitle;
    public final int cornerRadius;
    public final float padding;
    public final boolean isEnabled;
    public final boolean isSelected;
    public final Function0 iconProvider1;
    public final Function0 iconProvider2;
    public final Function0 iconProvider3;

    /**
     * Padding comes second in this constructor; it selects the SubjectPercentRow branch.
     */
    public SwitchLambda(Modifier modifier, float padding, String title, String subtitle, int cornerRadius, boolean isEnabled, boolean isSelected, Function0 iconProvider1, Function0 iconProvider2, Function0 iconProvider3, int cls) {
        classId = 0;
        this.modifier = modifier;
        this.padding = padding;
        this.title = title;
        this.subtitle = subtitle;
        this.cornerRadius = cornerRadius;
        this.isEnabled = isEnabled;
        this.isSelected = isSelected;
        this.iconProvider1 = iconProvider1;
        this.iconProvider2 = iconProvider2;
        this.iconProvider3 = iconProvider3;
    }

    /**
     * Title comes second in this constructor; it selects the SubjectRow branch.
     */
    public SwitchLambda(Modifier modifier, String title, String subtitle, int cornerRadius, float padding, boolean isEnabled, boolean isSelected, Function0 iconProvider1, Function0 iconProvider2, Function0 iconProvider3, int cls) {
        classId = 1;
        this.modifier = modifier;
        this.title = title;
        this.subtitle = subtitle;
        this.cornerRadius = cornerRadius;
        this.padding = padding;
        this.isEnabled = isEnabled;
        this.isSelected = isSelected;
        this.iconProvider1 = iconProvider1;
        this.iconProvider2 = iconProvider2;
        this.iconProvider3 = iconProvider3;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        Composer c = (Composer) composer;
        switch (classId) {
            case 0: {
                ((Integer) flags).intValue();
                int changedFlags = b1.b_2.z(1);
                // Arguments go in the order padding, cornerRadius, flags, Composer, the three icon
                // providers, title, subtitle, modifier, isEnabled and isSelected; SubjectRow in
                // the default branch takes them in the same order.
                SubjectComponents.SubjectPercentRow(padding, cornerRadius, changedFlags, c,
                        iconProvider1, iconProvider2, iconProvider3,
                        title, subtitle, modifier, isEnabled, isSelected);
                return z_2.a;
            }

            default: {
                ((Integer) flags).intValue();
                int changedFlags = b1.b_2.z(1);
                SubjectComponents.SubjectRow(padding, cornerRadius, changedFlags, c,
                        iconProvider1, iconProvider2, iconProvider3,
                        title, subtitle, modifier, isEnabled, isSelected);
                return z_2.a;
            }
        }
    }
}
