package app.lambda;

import composition.ComposableLambdaImpl;

public abstract class ComposableLambdas {
    /**
     * Both wrap a RecomposeInvoker with false as the second argument. They differ only in invoker
     * and numeric argument.
     */
    public static final ComposableLambdaImpl SKIPPABLE_LAMBDA = new ComposableLambdaImpl(RecomposeInvoker.SKIPPABLE, false, 954879418);
    public static final ComposableLambdaImpl NON_SKIPPABLE_LAMBDA = new ComposableLambdaImpl(RecomposeInvoker.NOT_SKIPPABLE, false, 1918065384);
}
