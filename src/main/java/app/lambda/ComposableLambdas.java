/*
 * Two shared composable lambdas, each with its own fixed key and not tracked, wrapping the
 * skippable and non-skippable RecomposeInvoker bodies.
 */
package app.lambda;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ComposableLambdas {
    public static final ComposableLambdaImpl SKIPPABLE_LAMBDA = new ComposableLambdaImpl(954879418, false, RecomposeInvoker.SKIPPABLE);
    public static final ComposableLambdaImpl NON_SKIPPABLE_LAMBDA = new ComposableLambdaImpl(1918065384, false, RecomposeInvoker.NOT_SKIPPABLE);
}
