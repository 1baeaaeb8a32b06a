/*
 * Builds small inputs in memory and prints what the library's device-free routines make of them: a
 * public-suffix lookup, ALPN protocol encoding, a protobuf message read into an UnknownFieldSet, a
 * delimiter search, a measurement flag and the scheduler's per-priority delays. Each step stands
 * alone, and no state passes from one to the next.
 */
package unnamed;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import kotlin.Pair;

/**
 * Runs the library's jobs that need no Android device on inputs made here and prints the results.
 */
public final class Example {

    public static void main(String[] args) throws Exception {
        // The suffix list holds one entry per line, each ending in a newline; the labels in rules
        // are joined with dots from the given start index, so index 0 looks up co.uk.
        byte[] suffixes = "co.uk\ncom\nuk\n".getBytes(StandardCharsets.UTF_8);
        byte[][] rules = {"co".getBytes(StandardCharsets.UTF_8), "uk".getBytes(StandardCharsets.UTF_8)};
        System.out.println("public suffix of co.uk: " + FirebaseUtil.lookupSuffix(suffixes, rules, 0));

        // The tests expect HTTP_1_0 to be left out and each remaining name to be preceded by one
        // byte holding its length.
        byte[] alpn = FirebaseUtil.encodeProtocols(List.of(HttpProtocol.HTTP_1_0, HttpProtocol.HTTP_1_1, HttpProtocol.HTTP_2));
        System.out.println("ALPN bytes: " + Arrays.toString(alpn));

        // Field 1 varint 150, field 2 bytes "hi", field 3 fixed32 1.
        byte[] message = {0x08, (byte) 0x96, 0x01, 0x12, 0x02, 'h', 'i', 0x1d, 1, 0, 0, 0};
        InputReader reader = new InputReader(new CodedInput(message));
        // A fresh set is needed because DEFAULT_INSTANCE is frozen and its storeField throws.
        UnknownFieldSet fields = UnknownFieldSet.newInstance();
        // Each getFieldNumber reads the next tag into reader.tag and gives MAX_VALUE once the
        // input is used up, so each parseUnknownField call must consume the current field's value.
        while (reader.getFieldNumber() != Integer.MAX_VALUE) {
            FirebaseUtil.parseUnknownField(0, reader, fields);
        }
        for (int i = 0; i < fields.tags.size(); i++) {
            Object value = fields.values.get(i);
            // Length-delimited values are decoded as UTF-8 text for printing; other values print
            // through their own toString.
            if (value instanceof ByteStringData) {
                value = new String(((ByteStringData) value).bytes, StandardCharsets.UTF_8);
            }
            System.out.println("unknown field tag " + fields.tags.get(i) + ": " + value);
        }

        Pair<?, ?> found = (Pair<?, ?>) new MultiLambda(3, List.of(",", ";")).invoke("a;b,c", 0);
        System.out.println("first delimiter in a;b,c: index " + found.getFirst() + ", length " + found.getSecond());

        System.out.println("measurement.upload.max_realtime_events_per_day: " + new FirebaseUtil(25).getFlagValue());

        SchedulerConfig config = (SchedulerConfig) new FirebaseUtil(0).get();
        for (Map.Entry<Priority, PriorityConfig> entry : config.configs.entrySet()) {
            PriorityConfig priority = entry.getValue();
            System.out.println("scheduler " + entry.getKey() + ": delay " + priority.delta + " ms, at most " + priority.maxAllowedDelay + " ms, flags " + priority.flags);
        }
    }
}
