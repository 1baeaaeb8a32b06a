package unnamed;

/**
 * A running process of the app.
 */
public abstract class ProcessDetails {
}
