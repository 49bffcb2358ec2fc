/*
 * A mutable pair of a callback and a disposable handle, both unset until assigned.
 */
package app.lambda;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.DisposableHandle;

public final class JobContinuation {
    public Function1 block;
    public DisposableHandle parentJob;
}
