/*
 * Keeps a reference to the parent job so that a child, such as ScopeCoroutine, can reach it.
 */
package unnamed;

/**
 * Ties a child job to its parent.
 */
public final class ChildHandle {
    private final CoroutineJob parent;

    public ChildHandle(CoroutineJob parent) {
        this.parent = parent;
    }

    public CoroutineJob getParent() {
        return parent;
    }
}
