package app.lambda;

import functions.Function1;
import concurrency.ParentHandle;

/**
 * Plain holder that pairs a block with its parent job handle and has no behaviour.
 */
public final class JobContinuation {
    public Function1 block;
    public ParentHandle parentJob;
}
