/*
 * Static helpers that always throw: a NullPointerException, or an IOException carrying the
 * message, with invalidWireType supplying a fixed wire-type message.
 */
package unnamed;

import java.io.IOException;

public final class ThrowHelper {
    private ThrowHelper() {
    }

    public static void nullPointer(String message) {
        throw new NullPointerException(message);
    }

    public static void invalidWireType() throws IOException {
        invalidProtocolBuffer("Protocol message tag had invalid wire type.");
    }

    public static void invalidProtocolBuffer(String message) throws IOException {
        throw new IOException(message);
    }
}
