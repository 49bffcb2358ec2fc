/*
 * Static factory that returns a ButtonGroupElement with weight 1.0 as a Modifier.
 */
package compose.material;

import androidx.compose.material3.ButtonGroupElement;

public final class ButtonGroupFactory {

    public static androidx.compose.ui.Modifier weighted() {
        float weight = 1.0F;
        // Weights must be greater than zero; a weight that is not would throw
        // IllegalArgumentException with the message below.
        boolean valid = weight > 0.0;
        if(valid) {
            ButtonGroupElement element = new ButtonGroupElement(1.0F);
            return element;
        } else {
            String message = "invalid weight 1.0; must be greater than zero".toString();
            throw new IllegalArgumentException(message);
        }
    }

}
