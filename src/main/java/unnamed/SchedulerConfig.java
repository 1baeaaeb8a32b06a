/*
 * Pairs a clock with the delay settings for each Priority; the map is kept as passed, and the
 * example prints one line per entry.
 */
package unnamed;

import java.util.Map;

/**
 * The clock and the delays of each priority that the upload scheduler uses.
 */
public final class SchedulerConfig {
    public final CurrentTimeSource clock;
    public final Map<Priority, PriorityConfig> configs;

    public SchedulerConfig(CurrentTimeSource clock, Map<Priority, PriorityConfig> configs) {
        this.clock = clock;
        this.configs = configs;
    }
}
