/*
 * Immutable ProcessDetails that holds the four fields as given; it is the builder that ensures the
 * name is non-null.
 */
package unnamed;

public final class ProcessDetailsValue extends ProcessDetails {
    public final String processName;
    public final int pid;
    public final int importance;
    public final boolean defaultProcess;

    public ProcessDetailsValue(String processName, int pid, int importance, boolean defaultProcess) {
        this.processName = processName;
        this.pid = pid;
        this.importance = importance;
        this.defaultProcess = defaultProcess;
    }
}
