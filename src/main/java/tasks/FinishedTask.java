package tasks;

/**
 * Marks a task that has finished; ContinuationLambda variant 3 waits for one.
 */
public interface FinishedTask {
}
