package unnamed;

/**
 * The clock and settings source that crash settings are read with; no member is called yet.
 */
public interface ClockSource {
}
