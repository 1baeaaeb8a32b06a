package unnamed;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.util.Log;

import com.google.firebase.analytics.connector.internal.AnalyticsConnectorRegistrar;
import com.google.firebase.components.ComponentRegistrar;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;

import javax.net.ssl.SSLSocket;

import org.json.JSONObject;

/**
 * kind selects what each interface method does. The shared constants let callers reuse one
 * instance per kind.
 */
public final class FirebaseUtil implements FlagValueSource, SocketAdapterFactory, ByteArrayCopier, LifecycleCallback, SettingsJsonParser, InstanceProvider, CurrentTimeSource, MetricSink, ComponentCreator {
    public static final FirebaseUtil ONE = new FirebaseUtil(1);
    public static final FirebaseUtil TWO = new FirebaseUtil(2);
    public static final FirebaseUtil THREE = new FirebaseUtil(3);
    public static final FirebaseUtil FOUR = new FirebaseUtil(4);
    public static final FirebaseUtil FIVE = new FirebaseUtil(5);
    public static final FirebaseUtil SIX = new FirebaseUtil(6);
        public static final FirebaseUtil TWENTY_TWO = new FirebaseUtil(22);
        public static final FirebaseUtil TWENTY_THREE = new FirebaseUtil(23);
        public static final FirebaseUtil TWENTY_FOUR = new FirebaseUtil(24);
        public static final FirebaseUtil TWENTY_FIVE = new FirebaseUtil(25);
        public static final FirebaseUtil TWENTY_SIX = new FirebaseUtil(26);
        public static final FirebaseUtil TWENTY_SEVEN = new FirebaseUtil(27);
        public static final FirebaseUtil TWENTY_EIGHT = new FirebaseUtil(28);
        public static final FirebaseUtil TWENTY_NINE = new FirebaseUtil(29);

    public final int kind;
    public FirebaseUtil(int kind) {
        this.kind = kind;
    }
        // Binary search over the sorted, newline-separated suffix list for the labels starting at labelIndex.
        public static final String lookupSuffix(byte[] publicSuffixListBytes, byte[][] rules, int labelIndex) {
            int low = 0;
            int high = publicSuffixListBytes.length;
            while (low < high) {
                int middle = (low + high) / 2;
                // Backs up to the newline that precedes the line holding middle. It may reach -1,
                // which makes the first line start at 0.
                while (middle > -1 && publicSuffixListBytes[middle] != 10) {
                    middle--;
                }
                int lineStart = middle + 1;
                int p = 1;
                // Every line, including the last, must be non-empty and end with a newline byte.
                while (publicSuffixListBytes[lineStart + p] != 10) {
                    p++;
                }
                int lineEnd = lineStart + p;
                int publicSuffixLength = lineEnd - lineStart;
                int ruleIndex = labelIndex;
                boolean needsDot = false;
                int byteIndex = 0;
                int publicSuffixIndex = 0;
                int compareResult;
                while (true) {
                    int ruleByte;
                    // Labels are compared as if joined by '.', so rules ["co", "uk"] read as
                    // "co.uk".
                    if (needsDot) {
                        ruleByte = 46;
                        needsDot = false;
                    } else {
                        // Bytes are compared unsigned so that the order matches the byte-sorted
                        // list.
                        ruleByte = rules[ruleIndex][byteIndex] & 255;
                    }
                    compareResult = ruleByte - (publicSuffixListBytes[lineStart + publicSuffixIndex] & 255);
                    if (compareResult != 0) {
                        break;
                    }
                    publicSuffixIndex++;
                    byteIndex++;
                    if (publicSuffixIndex == publicSuffixLength) {
                        break;
                    }
                    if (rules[ruleIndex].length != byteIndex) {
                        continue;
                    }
                    if (ruleIndex == rules.length - 1) {
                        break;
                    }
                    ruleIndex++;
                    // -1 becomes 0 after the increment that follows the dot comparison.
                    byteIndex = -1;
                    needsDot = true;
                }
                // The key sorts after this line, so the search continues past its newline.
                if (compareResult > 0) {
                    low = lineEnd + 1;
                    continue;
                }
                if (compareResult == 0) {
                    // At most one side has bytes left here. Both at zero means an exact match. For
                    // line "co" and rules ["co", "uk"], the rules keep 2 bytes, so the key sorts
                    // after the line.
                    int publicSuffixBytesLeft = publicSuffixLength - publicSuffixIndex;
                    int ruleBytesLeft = rules[ruleIndex].length - byteIndex;
                    int rulesSize = rules.length;
                    for (int k = ruleIndex + 1; k < rulesSize; k++) {
                        ruleBytesLeft += rules[k].length;
                    }
                    if (ruleBytesLeft >= publicSuffixBytesLeft) {
                        if (ruleBytesLeft <= publicSuffixBytesLeft) {
                            return new String(publicSuffixListBytes, lineStart, publicSuffixLength, StandardCharsets.UTF_8);
                        }
                        low = lineEnd + 1;
                        continue;
                    }
                }
                // The key sorts before this line, so only the bytes up to its leading newline
                // remain.
                high = middle;
            }
            return null;
        }

        /**
         * HTTP_1_0 is never included in the returned names. The order of the input is kept.
         */
        public static ArrayList<String> toProtocolNames(List<? extends HttpProtocol> protocols) {
            List protocolsCopy = new ArrayList();
            for (Object protocol : protocols) {
                if ((HttpProtocol) protocol != HttpProtocol.HTTP_1_0) {
                    protocolsCopy.add(protocol);
                }
            }
            ArrayList<String> arrayList = new ArrayList<String>(CollectionsKt.collectionSizeOrDefault(protocolsCopy, 10));
            int j = 0;
            int size = protocolsCopy.size();
            while (j < size) {
                arrayList.add(((HttpProtocol) protocolsCopy.get(j)).protocolName);
                j++;
            }
            return arrayList;
        }

        public static final byte[] encodeProtocols(List<? extends HttpProtocol> protocols) {
            DataBuffer out = new DataBuffer();
            List<String> protocolNames = toProtocolNames(protocols);
            int protocolNamesSize = protocolNames.size();
            for (int k = 0; k < protocolNamesSize; k++) {
                String protocolName = (String) protocolNames.get(k);
                // Each name is prefixed with its one-byte length, so "h2" becomes the bytes 2,
                // 'h', '2'.
                out.writeByte(protocolName.length());
                out.writeUtf8(protocolName);
            }
            return out.readByteArray(out.size);
        }


    /**
     * config is not read. The policy expires one hour (3600000 ms) from now; the other values are
     * fixed.
     */
    public static CrashSettings newBackoffPolicy(ClockSource config) {
        return new CrashSettings(System.currentTimeMillis() + 3600000L, new SessionSettings(8), new FeatureFlags(true, false, false), 10.0, 1.2, 60);
    }

        /**
         * Lists running processes that share this app's uid. The list is empty when the
         * ActivityManager or its process list is unavailable.
         */
        public static final ArrayList<ProcessDetails> getSameUidProcesses(Context context) {
            int uid = context.getApplicationInfo().uid;
            String processName = context.getApplicationInfo().processName;
            Object service = context.getSystemService(Context.ACTIVITY_SERVICE);
            ActivityManager activityManager = service instanceof ActivityManager ? (ActivityManager) service : null;
            Iterable iterable = EmptyList.INSTANCE;
            List<ActivityManager.RunningAppProcessInfo> runningAppProcesses;
            if (activityManager != null && (runningAppProcesses = activityManager.getRunningAppProcesses()) != null) {
                iterable = runningAppProcesses;
            }
            List filterNotNull = new ArrayList();
            for (Object info : iterable) {
                if (info != null) {
                    filterNotNull.add(info);
                }
            }
            List allProcesses = new ArrayList();
            for (Object candidate : filterNotNull) {
                if (((ActivityManager.RunningAppProcessInfo) candidate).uid == uid) {
                    allProcesses.add(candidate);
                }
            }
            ArrayList<ProcessDetails> list = new ArrayList<ProcessDetails>(CollectionsKt.collectionSizeOrDefault(allProcesses, 10));
            int j = 0;
            int size = allProcesses.size();
            while (j < size) {
                ActivityManager.RunningAppProcessInfo runningAppProcessInfo = (ActivityManager.RunningAppProcessInfo) allProcesses.get(j);
                j++;
                ProcessDetailsBuilder process = new ProcessDetailsBuilder();
                String name = runningAppProcessInfo.processName;
                if (name == null) {
                    ThrowHelper.nullPointer("Null processName");
                    return null;
                }
                process.processName = name;
                process.pid = runningAppProcessInfo.pid;
                byte setBits = (byte) (process.setBits | 1);
                process.importance = runningAppProcessInfo.importance;
                process.setBits = (byte) (setBits | 2);
                // defaultProcess is true only for the process named like the application's own
                // processName.
                process.defaultProcess = Intrinsics.areEqual(name, processName);
                process.setBits |= 4;
                list.add(process.build());
            }
            return list;
        }

        public static boolean isDalvik() {
            // Android's ART runtime also reports "Dalvik" here.
            return "Dalvik".equals(System.getProperty("java.vm.name"));
        }


        // Returns the list stored at the given offset, replacing it with a mutable copy if needed.
        public static final ProtobufList getMutableListField(long offset, Object message) {
            ProtobufList list = (ProtobufList) UnsafeAccess.getObject(offset, message);
            // The returned list must be used by the caller, because an immutable list is swapped
            // for a copy and stored back. The copy's capacity is double the size, or 10 when
            // empty; size 4 gives capacity 8.
            if (!((AbstractProtoList) list).mutable) {
                int size = list.size();
                list = list.mutableCopyWithCapacity(size == 0 ? 10 : size + size);
                UnsafeAccess.putObject(message, offset, list);
            }
            return list;
        }
        public static UnknownFieldSet getUnknownFields(Object message) {
            LiteMessage liteMessage = (LiteMessage) message;
            UnknownFieldSet unknownFields = liteMessage.unknownFields;
            // The shared default set must not be modified, so a message gets its own set on first
            // write.
            if (unknownFields == UnknownFieldSet.DEFAULT_INSTANCE) {
                unknownFields = UnknownFieldSet.newInstance();
                liteMessage.unknownFields = unknownFields;
            }
            return unknownFields;
        }


        // Reads the current field into the unknown field set; groups recurse up to 100 levels deep.
        public static boolean parseUnknownField(int depth, InputReader reader, Object unknownFields) throws IOException {
            CodedInput input = reader.input;
            int tag = reader.tag;
            // A tag is fieldNumber << 3 | wireType. Stored keys keep that layout. Wire types are 0
            // varint, 1 fixed64, 2 length-delimited, 3 group start, 4 group end, 5 fixed32.
            int fieldNumber = tag >>> 3;
            int wireType = tag & 7;
            if (wireType != 0) {
                if (wireType != 1) {
                    if (wireType != 2) {
                        if (wireType != 3) {
                            if (wireType != 4) {
                                if (wireType == 5) {
                                    reader.requireWireType(5);
                                    ((UnknownFieldSet) unknownFields).storeField((fieldNumber << 3) | 5, input.readFixed32());
                                    return true;
                                }
                                ThrowHelper.invalidWireType();
                                return false;
                            } else if (depth != 0) {
                                return false;
                            } else {
                                ThrowHelper.invalidProtocolBuffer("Protocol message end-group tag did not match expected tag.");
                                return false;
                            }
                        } else {
                            UnknownFieldSet group = UnknownFieldSet.newInstance();
                            int startTag = fieldNumber << 3;
                            int nextDepth = depth + 1;
                            // Nesting stops at 100 levels.
                            if (nextDepth >= 100) {
                                ThrowHelper.invalidProtocolBuffer("Protocol message had too many levels of nesting.  May be malicious.  Use setRecursionLimit() to increase the recursion depth limit.");
                                return false;
                            }
                            // Reads fields until end of input, which field number
                            // Integer.MAX_VALUE signals, or until an end tag returns false.
                            while (reader.getFieldNumber() != Integer.MAX_VALUE && parseUnknownField(nextDepth, reader, group)) {
                            }
                            // The end tag must carry the start's field number with wire type 4.
                            if ((startTag | 4) != reader.tag) {
                                ThrowHelper.invalidProtocolBuffer("Protocol message end-group tag did not match expected tag.");
                                return false;
                            }
                            // The group is frozen before it is stored.
                            if (group.mutable) {
                                group.mutable = false;
                            }
                            ((UnknownFieldSet) unknownFields).storeField(startTag | 3, group);
                            return true;
                        }
                    } else {
                        ByteStringData bytes = reader.readBytes();
                        ((UnknownFieldSet) unknownFields).storeField((fieldNumber << 3) | 2, bytes);
                        return true;
                    }
                } else {
                    reader.requireWireType(1);
                    ((UnknownFieldSet) unknownFields).storeField((fieldNumber << 3) | 1, input.readFixed64());
                    return true;
                }
            } else {
                reader.requireWireType(0);
                ((UnknownFieldSet) unknownFields).storeField((fieldNumber << 3) | 0, input.readInt64());
                return true;
            }
        }

    @Override
    public Object getFlagValue() {
        switch (kind) {
            case 23:
                return BooleanFlagHolder.FLAG.get();
            case 24:
                return StringFlagHolder.FLAG.get();
            case 25:
                UploadFlagsHolder.SUPPLIER.get();
                Long l = UploadFlags.FACTORY.longFlag(74, 10L, "measurement.upload.max_realtime_events_per_day").get();
                // The long flag is narrowed to int, and values beyond int range wrap.
                return (int) l.longValue();
            case 26:
                UploadFlagsHolder.SUPPLIER.get();
                return UploadFlags.FACTORY.stringFlag("measurement.sgtm.upload.backoff_http_codes", "404,429,503,504", 45).get();
            case 27:
                UploadFlagsHolder.SUPPLIER.get();
                // The default is 21600000 ms, six hours.
                return UploadFlags.FACTORY.longFlag(43, 21600000L, "measurement.sgtm.batch.retry_max_wait").get();
            case 28:
                UploadFlagsHolder.SUPPLIER.get();
                return UploadFlags.FACTORY.longFlag(49, 1000L, "measurement.sgtm.upload.min_delay_after_broadcast").get();
            default:
                UploadFlagsHolder.SUPPLIER.get();
                // Every kind without its own case reads this flag. The default is 3600000 ms, one
                // hour.
                return UploadFlags.FACTORY.longFlag(79, 3600000L, "measurement.upload.window_interval").get();
        }
    }

    @Override
    public boolean isSupported(SSLSocket sslSocket) {
        String name = sslSocket.getClass().getName();
        String prefix = "com.google.android.gms.org.conscrypt.";
        // Matches only socket classes in the Play services Conscrypt package, case-sensitively.
        return StringsKt.startsWith(name, prefix, false);
    }

    @Override
    public byte[] copyBytes(byte[] readArray, int offset, int readCount) {
        // Always returns a new array of readCount bytes. A range outside readArray throws.
        byte[] array = new byte[readCount];
        System.arraycopy(readArray, offset, array, 0, readCount);
        return array;
    }

    @Override
    public void noop() {
    }

    @Override
    public SocketAdapter findOpenSslSocket(SSLSocket sslSocket) throws NoSuchMethodException {
        Class<?> socketClass = sslSocket.getClass();
        // Walks superclasses by simple name and throws AssertionError when none matches.
        while (!socketClass.getSimpleName().equals("OpenSSLSocketImpl")) {
            socketClass = socketClass.getSuperclass();
            if (socketClass == null) {
                throw new AssertionError("No OpenSSLSocketImpl superclass of socket of type " + sslSocket.getClass());
            }
        }
        return new ReflectiveSocketAdapter(socketClass);
    }

    @Override
    public String getName2() {
        return null;
    }

    @Override
    public CrashSettings parseSettings(ClockSource clock, JSONObject json) {
        // json is ignored. Settings always come from the fixed defaults.
        return newBackoffPolicy(clock);
    }

    @Override
    public Object get() {
        switch (kind) {
            case 13:
                return DefaultInstanceHolder.INSTANCE;
            default: {
                // The now() of this instance does not depend on kind and reads
                // System.currentTimeMillis().
                FirebaseUtil clock = new FirebaseUtil(20);
                HashMap configValues = new HashMap<>();
                Set flags = Collections.EMPTY_SET;
                SchedulerConfig config = null;
                if (flags != null) {
                    // The values are delay and maximum delay in ms: DEFAULT 30 s and 1 day,
                    // HIGHEST 1 s and 1 day.
                    configValues.put(Priority.DEFAULT, new PriorityConfig(30000L, 86400000L, flags));
                    if (flags != null) {
                        configValues.put(Priority.HIGHEST, new PriorityConfig(1000L, 86400000L, flags));
                        if (flags != null) {
                            SchedulerFlag[] idleOnly = {SchedulerFlag.DEVICE_IDLE};
                            Set veryLowFlags = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(idleOnly)));
                            if (veryLowFlags != null) {
                                // VERY_LOW waits one day and runs only while the device is idle.
                                configValues.put(Priority.VERY_LOW, new PriorityConfig(86400000L, 86400000L, veryLowFlags));
                                // Every Priority value needs an entry. Adding a Priority without
                                // configuring it fails here.
                                if (configValues.keySet().size() >= Priority.values().length) {
                                    config = new SchedulerConfig(clock, configValues);
                                } else {
                                    Failures.illegalState("Not all priorities have been configured");
                                }
                            } else {
                                ThrowHelper.nullPointer("Null flags");
                            }
                        } else {
                            ThrowHelper.nullPointer("Null flags");
                        }
                    } else {
                        ThrowHelper.nullPointer("Null flags");
                    }
                } else {
                    ThrowHelper.nullPointer("Null flags");
                }
                return config;
            }
        }
    }

    @Override
    public long now() {
        return System.currentTimeMillis();
    }

    @Override
    public void recordMetric(String name, long value) {
    }

    @Override
    public Object createComponent(ComponentLookup container) {
        switch (kind) {
            case 3:
                // kind 3 wraps the background executor. Every other kind builds the analytics
                // connector.
                return new ExecutorWrapper((Executor) container.get(new QualifiedKey(BackgroundQualifier.class, Executor.class)));
            default:
                return AnalyticsConnectorRegistrar.zza(container);
        }
    }

    public boolean isLoggable(int level) {
        // Levels 4 and above are always loggable. Lower levels depend on the tag's system log
        // level.
        return Log.INFO <= level || Log.isLoggable("FirebaseCrashlytics", level);
    }

    public void logDebug(String s) {
        if (isLoggable(Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", s, null);
        }
    }

        public ProcessDetails currentProcess(Context context) {
            int myPid = android.os.Process.myPid();
            ArrayList<ProcessDetails> sameUidProcesses = FirebaseUtil.getSameUidProcesses(context);
            ProcessDetails currentProcess = null;
            Iterator<ProcessDetails> it = sameUidProcesses.iterator();
            while (it.hasNext()) {
                ProcessDetails next = it.next();
                if (((ProcessDetailsValue) next).pid == myPid) {
                    currentProcess = next;
                    break;
                }
            }
            // Used when the own pid is not in the list. Importance is 0 and defaultProcess is
            // false.
            if (currentProcess == null) {
                String processName;
                // Above API 33 the name comes from Process, from 28 through 33 from Application,
                // and otherwise it is empty.
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU) {
                    processName = android.os.Process.myProcessName();
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    processName = Application.getProcessName();
                    if (processName == null) {
                        processName = "";
                    }
                } else {
                    processName = "";
                }
                ProcessDetailsBuilder builder = new ProcessDetailsBuilder();
                builder.processName = processName;
                builder.pid = myPid;
                byte setBits = (byte) (builder.setBits | 1);
                builder.importance = 0;
                builder.defaultProcess = false;
                builder.setBits = (byte) ((byte) (setBits | 2) | 4);
                return builder.build();
            }
            return currentProcess;
        }

    /**
     * Named components get a NamedFactory around their definition. Unnamed ones pass through
     * unchanged, and the order is kept.
     */
    public List wrapComponents(ComponentRegistrar componentRegistrar) {
        ArrayList arrayList = new ArrayList();
        for (ComponentDef next : (List<ComponentDef>) componentRegistrar.getComponents()) {
            String name = next.name;
            if (name != null) {
                NamedFactory factory = new NamedFactory(name, 0, next);
                next = new ComponentDef(name, next.providedInterfaces, next.dependencies, next.instantiation, next.type, factory, next.publishedEvents);
            }
            arrayList.add(next);
        }
        return arrayList;
    }

    public void logVerbose(String msg) {
        if(isLoggable(Log.VERBOSE)) {
            Log.v("FirebaseCrashlytics", msg, null);
        }
    }
    public void logWarning(String str, Exception e) {
        if (isLoggable(Log.WARN)) {
            Log.w("FirebaseCrashlytics", str, e);
        }
    }
}
