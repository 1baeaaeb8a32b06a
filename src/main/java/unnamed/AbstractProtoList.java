/*
 * Gives list subclasses a mutable switch: each subclass calls ensureIsMutable before a change, and
 * that call throws UnsupportedOperationException once mutable is false.
 */
package unnamed;

import java.util.AbstractList;

/**
 * Base of the protobuf lists; a list whose mutable is false refuses changes.
 */
public abstract class AbstractProtoList<E> extends AbstractList<E> implements ProtobufList<E> {
    public boolean mutable = true;

    protected void ensureIsMutable() {
        if (!mutable) {
            throw new UnsupportedOperationException();
        }
    }
}
