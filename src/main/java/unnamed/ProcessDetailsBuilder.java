/*
 * Collects process fields and builds a ProcessDetailsValue only when processName is non-null and
 * setBits equals 7. The caller must set each bit alongside its field, because a field set without
 * its bit still counts as missing.
 */
package unnamed;

/**
 * Builds a ProcessDetailsValue. setBits marks what is set: 1 pid, 2 importance, 4 defaultProcess.
 */
public final class ProcessDetailsBuilder {
    public String processName;
    public int pid;
    public int importance;
    public boolean defaultProcess;
    public byte setBits;

    public ProcessDetails build() {
        if (setBits == 7 && processName != null) {
            return new ProcessDetailsValue(processName, pid, importance, defaultProcess);
        }
        StringBuilder missing = new StringBuilder();
        if (processName == null) {
            missing.append(" processName");
        }
        if ((setBits & 1) == 0) {
            missing.append(" pid");
        }
        if ((setBits & 2) == 0) {
            missing.append(" importance");
        }
        if ((setBits & 4) == 0) {
            missing.append(" defaultProcess");
        }
        // With processName null and setBits 5, the message is "Missing required properties:
        // processName importance".
        throw new IllegalStateException("Missing required properties:" + missing);
    }
}
