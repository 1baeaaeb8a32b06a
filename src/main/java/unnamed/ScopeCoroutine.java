/*
 * A CoroutineJob that keeps the ChildHandle tying it to its parent; its key is still
 * JobKey.INSTANCE.
 */
package unnamed;

/**
 * A job that runs a scope inside its parent job.
 */
public class ScopeCoroutine extends CoroutineJob {
    private final ChildHandle parentHandle;

    public ScopeCoroutine(ChildHandle parentHandle) {
        this.parentHandle = parentHandle;
    }

    public ChildHandle getParentHandle() {
        return parentHandle;
    }
}
