/*
 * Singleton key with identity equality, under which CoroutineJob reports every job.
 */
package unnamed;

/**
 * The key of the Job in a coroutine context.
 */
public final class JobKey implements ContextKey {
    public static final JobKey INSTANCE = new JobKey();

    private JobKey() {
    }
}
