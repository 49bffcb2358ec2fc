/*
 * One radio-group choice: an integer value plus the string resource id of its label, compared and
 * hashed by both fields.
 */
package app.settings3;

public final class RadioButtonOptions {
    public final int value;
    public final int labelResId;

    public RadioButtonOptions(int value, int labelResId) {
        this.value = value;
        this.labelResId = labelResId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof RadioButtonOptions) {
                RadioButtonOptions radioButtonOptions = (RadioButtonOptions) obj;
                if (this.value == radioButtonOptions.value && this.labelResId == radioButtonOptions.labelResId) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The value is weighted by 31, so value 2 with labelResId 10 hashes to 2*31+10 = 72, while
        // swapping them gives 10*31+2 = 312.
        return Integer.hashCode(this.labelResId) + (Integer.hashCode(this.value) * 31);
    }

    @Override
    public final String toString() {
        return "RadioButtonOptions(value=" + this.value + ", labelResId=" + this.labelResId + ")";
    }
}
