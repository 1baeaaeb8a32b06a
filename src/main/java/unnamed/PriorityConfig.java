/*
 * Immutable per-priority scheduling values; the flag set is kept as passed, not copied, and no
 * value is range-checked.
 */
package unnamed;

import java.util.Set;

/**
 * Delay and maximum delay in ms of one priority, and the device states it waits for.
 */
public final class PriorityConfig {
    public final long delta;
    public final long maxAllowedDelay;
    public final Set<SchedulerFlag> flags;

    public PriorityConfig(long delta, long maxAllowedDelay, Set<SchedulerFlag> flags) {
        this.delta = delta;
        this.maxAllowedDelay = maxAllowedDelay;
        this.flags = flags;
    }
}
