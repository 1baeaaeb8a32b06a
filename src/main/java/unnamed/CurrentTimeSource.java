/*
 * Supplies the current time in milliseconds and serves as SchedulerConfig's clock.
 */
package unnamed;

public interface CurrentTimeSource {

    /** The current time in milliseconds. */
    long now();
}
