/*
 * Holds a compound button's tint list and tint mode and applies them to its button drawable. The
 * five-argument constructor reuses the same fields to carry a provided value built by a state
 * factory. applyTint reads the flags set beforehand, puts only the enabled parts on a mutated
 * drawable and sets that drawable back on the button. requireValue reads the provided-value form
 * of the fields.
 */
package app.lambda;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.widget.CompoundButton;
import kotlin.KotlinNothingValueException;

public final class ButtonTintHelper {
    public final Object view;
    public boolean hasTint;
    public Object tintList;
    public boolean hasTintMode;
    public Object tintMode;
    public boolean hasChanged;

    // Used as a provided-value holder: the fields are reused for the factory, value and policy.
    public ButtonTintHelper(StateFactory stateFactory, Object tint, boolean useDefault, EqualityChecker tintMode, boolean useCustom) {
        this.view = stateFactory;
        this.hasTint = useDefault;
        this.tintList = tintMode;
        this.hasTintMode = useCustom;
        this.tintMode = tint;
        this.hasChanged = true;
    }

    /**
     * Starts with neither tint nor mode enabled, so applyTint does nothing until a flag and its
     * value are set.
     */
    public ButtonTintHelper(CompoundButton button) {
        this.tintList = null;
        this.tintMode = null;
        this.hasTint = false;
        this.hasTintMode = false;
        this.view = button;
    }

    public void applyTint() {
        CompoundButton view = (CompoundButton) this.view;
        Drawable buttonDrawable = view.getButtonDrawable();
        // Returns early when there is no drawable or nothing to apply, which leaves the button
        // untouched.
        if (buttonDrawable == null || (!this.hasTint && !this.hasTintMode)) {
            return;
        }
        // mutate() gives a drawable whose tint changes do not spread to other drawables sharing
        // the same constant state.
        Drawable buttonDrawable2 = buttonDrawable.mutate();
        if (this.hasTint) {
            ColorStateList tintList = (ColorStateList) this.tintList;
            buttonDrawable2.setTintList(tintList);
        }
        if (this.hasTintMode) {
            PorterDuff.Mode mode = (PorterDuff.Mode) this.tintMode;
            buttonDrawable2.setTintMode(mode);
        }
        // Re-sends the button's current drawable state so a stateful tint list picks the colour
        // for pressed, checked and similar states at once.
        if (buttonDrawable2.isStateful()) {
            buttonDrawable2.setState(view.getDrawableState());
        }
        view.setButtonDrawable(buttonDrawable2);
    }

    /**
     * Returns null when the useDefault flag (held in hasTint) is set, else the value held in
     * tintMode. Both factories set that flag exactly when the value is null, so for them the
     * failure branch is not reached.
     */
    public Object requireValue() {
        if (this.hasTint) {
            return null;
        } else {
            Object obj = this.tintMode;
            if (obj != null) {
                return obj;
            }
            Assertions.fail("Unexpected form of a provided value");
            throw new KotlinNothingValueException();
        }
    }
}
