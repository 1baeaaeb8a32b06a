/*
 * Walks a message field by field over a CodedInput. readBytes and requireWireType check the tag
 * kept by the last getFieldNumber call, so a tag must be read before its value.
 */
package unnamed;

import java.io.IOException;

/**
 * Reads a message field by field: the tag of the current field, then its value.
 */
public final class InputReader {
    public final CodedInput input;
    public int tag;

    public InputReader(CodedInput input) {
        this.input = input;
    }

    /** Reads the next tag; Integer.MAX_VALUE at the end of the input. */
    public int getFieldNumber() throws IOException {
        tag = input.readTag();
        // Tag 0x12 gives field 2 with wire type 2; tag >>> 3 never exceeds 2^29 - 1, so MAX_VALUE
        // cannot be a real field number.
        return tag == 0 ? Integer.MAX_VALUE : tag >>> 3;
    }

    public void requireWireType(int wireType) throws IOException {
        if ((tag & 7) != wireType) {
            ThrowHelper.invalidWireType();
        }
    }

    public ByteStringData readBytes() throws IOException {
        requireWireType(2);
        return input.readBytes();
    }
}
