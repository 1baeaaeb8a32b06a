/*
 * Reports JobKey.INSTANCE, so every job, subclasses included, is stored under one shared key.
 */
package unnamed;

/**
 * The Job of a coroutine context.
 */
public class CoroutineJob implements ContextElement {

    @Override
    public ContextKey getKey() {
        return JobKey.INSTANCE;
    }
}
