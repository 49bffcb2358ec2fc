/*
 * Lets Kotlin code in this package build Result's failure value from an exception.
 */
package coroutines.internal;

/** The raw failure value of a Result (kotlin.ResultKt.createFailure), for SuspendLambda. */
final class ResultFailure {
    private ResultFailure() {}

    static Object of(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }
}
