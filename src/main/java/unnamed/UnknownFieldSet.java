/*
 * Records unknown fields as two parallel lists, with a tag and its value at the same index, in the
 * order storeField is called; repeated tags are all kept.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The fields of a message that its schema does not name, each kept under its tag in read order.
 */
public final class UnknownFieldSet {
    /**
     * Built frozen, so storeField on the shared default throws UnsupportedOperationException;
     * writers use newInstance instead.
     */
    public static final UnknownFieldSet DEFAULT_INSTANCE = frozen();

    public final List<Integer> tags = new ArrayList<>();
    public final List<Object> values = new ArrayList<>();
    public boolean mutable = true;

    private UnknownFieldSet() {
    }

    public static UnknownFieldSet newInstance() {
        return new UnknownFieldSet();
    }

    private static UnknownFieldSet frozen() {
        UnknownFieldSet set = new UnknownFieldSet();
        set.mutable = false;
        return set;
    }

    public void storeField(int tag, Object value) {
        if (!mutable) {
            throw new UnsupportedOperationException();
        }
        tags.add(tag);
        values.add(value);
    }
}
