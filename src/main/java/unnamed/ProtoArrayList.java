/*
 * Array-backed ProtobufList. Slots past size stay null, every change first passes ensureIsMutable,
 * and structural changes bump modCount so that AbstractList iterators fail fast.
 */
package unnamed;

import java.util.Arrays;

/**
 * A protobuf list backed by an array.
 */
public final class ProtoArrayList<E> extends AbstractProtoList<E> {
    private Object[] elements;
    private int size;

    public ProtoArrayList(int capacity) {
        elements = new Object[capacity];
    }

    @Override
    public ProtoArrayList<E> mutableCopyWithCapacity(int capacity) {
        // The copy gets at least size slots and starts mutable whatever this list's state is; the
        // elements themselves are shared.
        ProtoArrayList<E> copy = new ProtoArrayList<>(Math.max(capacity, size));
        System.arraycopy(elements, 0, copy.elements, 0, size);
        copy.size = size;
        return copy;
    }

    public int capacity() {
        return elements.length;
    }

    @Override
    @SuppressWarnings("unchecked")
    public E get(int index) {
        checkIndex(index, size);
        return (E) elements[index];
    }

    @Override
    public int size() {
        return size;
    }

    @Override
    public E set(int index, E element) {
        ensureIsMutable();
        E old = get(index);
        elements[index] = element;
        return old;
    }

    @Override
    public void add(int index, E element) {
        ensureIsMutable();
        // The bound is size + 1, so an index equal to size appends.
        checkIndex(index, size + 1);
        if (size == elements.length) {
            // Growth is max(10, size * 2): an empty list reaches 10 slots, and a full list of 10
            // reaches 20.
            elements = Arrays.copyOf(elements, Math.max(10, size * 2));
        }
        System.arraycopy(elements, index, elements, index + 1, size - index);
        elements[index] = element;
        size++;
        modCount++;
    }

    @Override
    public E remove(int index) {
        ensureIsMutable();
        E old = get(index);
        System.arraycopy(elements, index + 1, elements, index, size - index - 1);
        // Clearing the freed slot drops the list's reference to the removed element.
        elements[--size] = null;
        modCount++;
        return old;
    }

    private static void checkIndex(int index, int bound) {
        if (index < 0 || index >= bound) {
            throw new IndexOutOfBoundsException("Index:" + index + ", Size:" + bound);
        }
    }
}
