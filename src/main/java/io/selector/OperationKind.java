/*
 * Tag object whose toString gives REMOVE_FROZEN for kind 1 and the default Object string for any
 * other kind.
 */
package io.selector;

public final class OperationKind {

    public final int kind;

    public OperationKind(int kind) {
        this.kind = kind;
    }

    @Override
    public String toString() {
        switch(this.kind) {
        case 1:
            return "REMOVE_FROZEN";
        default:
            return super.toString();
        }
    }
}
