/*
 * Receives named long metrics and reports a name of its own through getName2.
 */
package unnamed;

public interface MetricSink {

    void recordMetric(String name, long value);

    String getName2();
}
