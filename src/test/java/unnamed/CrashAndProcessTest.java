/*
 * Checks, under Robolectric, the crash-reporting helpers reached through FirebaseUtil: default
 * settings parsed from a near-empty JSON, the list of processes sharing the app's uid, the lookup
 * of the current process, ProcessDetailsBuilder's required-property check, and log filtering on
 * the FirebaseCrashlytics tag. The process tests hand the ActivityManager shadow a fixed list
 * through process and setProcesses before each call, so FirebaseUtil sees exactly that list.
 * ShadowLog's per-tag loggable level decides which lines reach the captured log.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.ActivityManager.RunningAppProcessInfo;
import android.content.Context;
import android.util.Log;
import java.util.List;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class CrashAndProcessTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Builds one process entry with no package list; the pid goes to the constructor, while uid
     * and importance are set on the fields afterwards.
     */
    private static RunningAppProcessInfo process(String name, int pid, int uid, int importance) {
        RunningAppProcessInfo info = new RunningAppProcessInfo(name, pid, null);
        info.uid = uid;
        info.importance = importance;
        return info;
    }

    /**
     * Replaces the shadowed ActivityManager's whole process list; with no arguments it leaves the
     * list empty, which the end of the same-uid test relies on.
     */
    private void setProcesses(RunningAppProcessInfo... processes) {
        shadowOf((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).setProcesses(List.of(processes));
    }

    @Test
    public void settingsAreTheFixedDefaultsForAnHour() throws Exception {
        long before = System.currentTimeMillis();
        // The JSON holds only an empty session block, so every value checked below is a default.
        CrashSettings settings = FirebaseUtil.ONE.parseSettings(null, new JSONObject("{\"session\":{}}"));
        // The expiry must lie one hour (3,600,000) after some instant between the two clock reads
        // that bracket the parse.
        assertTrue(settings.expiresAtMillis >= before + 3600000L && settings.expiresAtMillis <= System.currentTimeMillis() + 3600000L);
        assertEquals(8, settings.sessionSettings.maxCustomExceptionEvents);
        assertTrue(settings.featureFlags.collectReports);
        assertFalse(settings.featureFlags.collectAnrs || settings.featureFlags.collectBuildIds);
        assertEquals(10.0, settings.onDemandUploadRatePerMinute, 0);
        assertEquals(1.2, settings.onDemandBackoffBase, 0);
        assertEquals(60, settings.onDemandBackoffStepDurationSeconds);
    }

    @Test
    public void sameUidProcessesAreListedWithTheirDetails() {
        int uid = context.getApplicationInfo().uid;
        String own = context.getApplicationInfo().processName;
        // Three entries: the app's own process (pid 11), a process of another uid (12) and a
        // ':remote' process of the same uid (13). Only 11 and 13 should come back, in list order,
        // and only the one named exactly like the app's process is marked default.
        setProcesses(process(own, 11, uid, 100), process("other.app", 12, uid + 1, 100), process(own + ":remote", 13, uid, 300));
        List<ProcessDetails> processes = FirebaseUtil.getSameUidProcesses(context);
        assertEquals(2, processes.size());
        ProcessDetailsValue first = (ProcessDetailsValue) processes.get(0);
        ProcessDetailsValue second = (ProcessDetailsValue) processes.get(1);
        assertEquals(own, first.processName);
        assertEquals(11, first.pid);
        assertEquals(100, first.importance);
        assertTrue(first.defaultProcess);
        assertEquals(13, second.pid);
        assertEquals(300, second.importance);
        assertFalse(second.defaultProcess);
        // With no processes listed, the result is an empty list, not null.
        setProcesses();
        assertTrue(FirebaseUtil.getSameUidProcesses(context).isEmpty());
    }

    @Test
    public void currentProcessIsThisPidsEntryOrOneBuiltForIt() {
        int uid = context.getApplicationInfo().uid;
        int pid = android.os.Process.myPid();
        // An entry with this pid exists, so its listed name is returned as is.
        setProcesses(process("listed", pid, uid, 100));
        assertEquals("listed", ((ProcessDetailsValue) FirebaseUtil.ONE.currentProcess(context)).processName);
        // The only entry has another pid, so a fallback is built from the platform's own process
        // name and pid, with importance 0 and not marked default.
        setProcesses(process("listed", pid + 1, uid, 100));
        ProcessDetailsValue built = (ProcessDetailsValue) FirebaseUtil.ONE.currentProcess(context);
        assertEquals(android.os.Process.myProcessName(), built.processName);
        assertEquals(pid, built.pid);
        assertEquals(0, built.importance);
        assertFalse(built.defaultProcess);
    }

    @Test
    public void buildRefusesAMissingProperty() {
        ProcessDetailsBuilder builder = new ProcessDetailsBuilder();
        builder.processName = "p";
        // setBits 5 leaves importance's bit clear, so build throws with a message that names
        // importance alone.
        builder.setBits = 5;
        assertEquals("Missing required properties: importance", assertThrows(IllegalStateException.class, builder::build).getMessage());
    }

    @Test
    public void logLinesPassOnlyAtLoggableLevels() {
        FirebaseUtil log = FirebaseUtil.ONE;
        // At INFO on the tag, DEBUG is hidden and the warning passes with its throwable. VERBOSE
        // is then enabled so the verbose line passes too, which gives exactly two items.
        ShadowLog.setLoggable("FirebaseCrashlytics", Log.INFO);
        assertFalse(log.isLoggable(Log.DEBUG));
        log.logDebug("hidden");
        log.logWarning("shown", new RuntimeException("cause"));
        ShadowLog.setLoggable("FirebaseCrashlytics", Log.VERBOSE);
        log.logVerbose("verbose");
        List<ShadowLog.LogItem> items = ShadowLog.getLogsForTag("FirebaseCrashlytics");
        assertEquals(2, items.size());
        assertEquals(Log.WARN, items.get(0).type);
        assertEquals("cause", items.get(0).throwable.getMessage());
        assertEquals("verbose", items.get(1).msg);
        // Under Robolectric the test JVM is not reported as Dalvik.
        assertFalse(FirebaseUtil.isDalvik());
    }
}
