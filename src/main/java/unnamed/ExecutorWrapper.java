/*
 * Forwards every task to the wrapped Executor unchanged, so threading and rejection come from the
 * delegate.
 */
package unnamed;

import java.util.concurrent.Executor;

/**
 * Runs each task on the wrapped Executor.
 */
public final class ExecutorWrapper implements Executor {
    public final Executor delegate;

    public ExecutorWrapper(Executor delegate) {
        this.delegate = delegate;
    }

    @Override
    public void execute(Runnable task) {
        delegate.execute(task);
    }
}
