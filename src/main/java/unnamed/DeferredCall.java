package unnamed;

/**
 * Applies one captured user property to target when run.
 */
public final class DeferredCall implements Runnable {
    public final String tag;
    public final String name;
    public final Object value;
    public final long timestamp;
    public final MeasurementService target;
    public DeferredCall(MeasurementService target, String tag, String name, Object value, long timestamp) {
        this.tag = tag;
        this.name = name;
        this.value = value;
        this.timestamp = timestamp;
        this.target = target;
    }

    @Override
    public final void run() {
        // Arguments are passed as timestamp, value, tag, name, not in constructor order.
        target.applyUserProperty(timestamp, value, tag, name);
    }
}
