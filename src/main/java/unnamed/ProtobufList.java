package unnamed;

import java.util.List;

/**
 * A list field of a protobuf message.
 */
public interface ProtobufList<E> extends List<E> {

    /** A mutable copy that holds room for capacity elements. */
    ProtobufList<E> mutableCopyWithCapacity(int capacity);
}
