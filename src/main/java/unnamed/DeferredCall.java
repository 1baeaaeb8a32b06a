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
    public DeferredCall(MeasurementService parent, String context, String key, Object record, long channelId) {
        tag = context;
        name = key;
        value = record;
        timestamp = channelId;
        target = parent;
    }

    @Override
    public final void run() {
        // Arguments are passed as timestamp, value, tag, name, not in constructor order.
        target.applyUserProperty(timestamp, value, tag, name);
    }
}
