/*
 * A two-argument test that DefaultStateFactory passes to ButtonTintHelper as its policy.
 */
package app.lambda;

public interface EqualityChecker {
    boolean matches(Object a, Object b);
}
