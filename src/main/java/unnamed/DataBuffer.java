/*
 * Byte queue over one growable array: writes append at size, and readByteArray takes bytes off the
 * front and shifts the rest down.
 */
package unnamed;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * A byte buffer that grows as it is written and is read from the front.
 */
public final class DataBuffer {
    private byte[] data = new byte[16];
    /**
     * Count of unread bytes, which is also the index where the next write lands.
     */
    public long size;

    public void writeByte(int b) {
        ensureRoom(1);
        data[(int) size++] = (byte) b;
    }

    public void writeUtf8(String s) {
        byte[] bytes = s.getBytes(StandardCharsets.UTF_8);
        ensureRoom(bytes.length);
        System.arraycopy(bytes, 0, data, (int) size, bytes.length);
        size += bytes.length;
    }

    /** Takes the first n bytes out of the buffer. */
    public byte[] readByteArray(long n) {
        if (n < 0 || n > size) {
            throw new IllegalArgumentException("n=" + n + " size=" + size);
        }
        // Copying out and shifting the tail down costs time in proportion to size on every read;
        // an n of 0 returns an empty array.
        byte[] result = Arrays.copyOf(data, (int) n);
        System.arraycopy(data, (int) n, data, 0, (int) (size - n));
        size -= n;
        return result;
    }

    private void ensureRoom(int count) {
        if (size + count > data.length) {
            // Grows to double the length or to exactly what is needed, whichever is larger: a
            // 16-byte array holding 10 bytes and asked for 20 more becomes max(32, 30) = 32.
            data = Arrays.copyOf(data, Math.max(data.length * 2, (int) size + count));
        }
    }
}
