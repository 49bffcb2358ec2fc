/*
 * A mutable source position with a validity test and a debug string.
 */
package app.lambda;

public final class SourceLocation {
    public int position;

    public SourceLocation(int position) {
        this.position = position;
    }

    /**
     * Integer.MIN_VALUE marks an unset position; isValid is false only for that value.
     */
    public final boolean isValid() {
        return this.position != Integer.MIN_VALUE;
    }

    public final String toString() {
        return super.toString() + "{ location = " + this.position + " }";
    }
}
