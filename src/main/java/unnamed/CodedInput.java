/*
 * Decodes protobuf wire values from an in-memory array by advancing one shared position: tags and
 * varints, little-endian fixed32 and fixed64, and length-prefixed bytes. Every read goes through
 * readByte, so running out of input in the middle of a value always ends in an IOException. A
 * clean end at a tag boundary reads as tag 0.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;

/**
 * Reads protobuf wire-format values from a byte array.
 */
public final class CodedInput {
    private final byte[] buffer;
    private int position;

    public CodedInput(byte[] buffer) {
        this.buffer = buffer;
    }

    /** The next tag, or 0 at the end of the input. */
    public int readTag() throws IOException {
        if (position == buffer.length) {
            return 0;
        }
        // Tags are varints, and the cast keeps their low 32 bits.
        return (int) readInt64();
    }

    /** A varint: seven bits a byte, low bits first, the high bit set on all but the last byte. */
    public long readInt64() throws IOException {
        long result = 0;
        // Shifts from 0 to 63 in steps of 7 allow ten bytes; for 0x96 0x01 the result is 0x16 | (1
        // << 7) = 150.
        for (int shift = 0; shift < 64; shift += 7) {
            byte b = readByte();
            result |= (long) (b & 0x7F) << shift;
            if (b >= 0) {
                return result;
            }
        }
        ThrowHelper.invalidProtocolBuffer("CodedInputStream encountered a malformed varint.");
        return 0;
    }

    public int readFixed32() throws IOException {
        return (int) readLittleEndian(4);
    }

    public long readFixed64() throws IOException {
        return readLittleEndian(8);
    }

    /** A varint length, then that many bytes. */
    public ByteStringData readBytes() throws IOException {
        long length = readInt64();
        // Checking against the remaining bytes first turns an oversized or negative length into an
        // IOException rather than an array error.
        if (length < 0 || length > buffer.length - position) {
            ThrowHelper.invalidProtocolBuffer("Length-delimited field runs past the end of the input.");
        }
        byte[] bytes = Arrays.copyOfRange(buffer, position, position + (int) length);
        position += (int) length;
        return new ByteStringData(bytes);
    }

    private long readLittleEndian(int count) throws IOException {
        long result = 0;
        for (int i = 0; i < count; i++) {
            // Masking with 0xFFL stops a negative byte from sign-extending into the higher bits;
            // the bytes 1,0,0,0 give 1.
            result |= (readByte() & 0xFFL) << (8 * i);
        }
        return result;
    }

    private byte readByte() throws IOException {
        if (position == buffer.length) {
            ThrowHelper.invalidProtocolBuffer("While parsing a protocol message, the input ended unexpectedly.");
        }
        return buffer[position++];
    }
}
