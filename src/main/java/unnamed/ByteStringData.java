/*
 * Wraps the bytes read for a length-delimited field; the array is kept as passed, not copied.
 */
package unnamed;

/**
 * The bytes of a length-delimited field.
 */
public final class ByteStringData {
    public final byte[] bytes;

    public ByteStringData(byte[] bytes) {
        this.bytes = bytes;
    }
}
