/*
 * Tests the protobuf-lite helpers on FirebaseUtil: swapping a frozen list field for a mutable copy
 * through an Unsafe field offset, giving a message its own unknown-field set, and parsing raw wire
 * bytes into an UnknownFieldSet. parse reads the bytes with an InputReader over CodedInput and
 * calls parseUnknownField once per tag until getFieldNumber reports Integer.MAX_VALUE, which marks
 * the end of input. Each stored field keeps its full tag, which is the field number shifted left
 * three bits plus the wire type.
 */
package unnamed;

import static org.junit.Assert.*;

import java.io.IOException;
import org.junit.Test;

public class ProtobufTest {
    static final class Message extends LiteMessage {
        Object list;
    }

    private static UnknownFieldSet parse(int... bytes) throws IOException {
        byte[] data = new byte[bytes.length];
        for (int i = 0; i < bytes.length; i++) {
            // The cast keeps the low 8 bits, so a literal such as 0xFF becomes byte -1.
            data[i] = (byte) bytes[i];
        }
        InputReader reader = new InputReader(new CodedInput(data));
        UnknownFieldSet set = UnknownFieldSet.newInstance();
        while (reader.getFieldNumber() != Integer.MAX_VALUE) {
            FirebaseUtil.parseUnknownField(0, reader, set);
        }
        return set;
    }

    @Test
    public void immutableListFieldsAreSwappedForAMutableCopy() throws Exception {
        long offset = UnsafeAccess.objectFieldOffset(Message.class.getDeclaredField("list"));
        Message message = new Message();
        ProtoArrayList<String> frozen = new ProtoArrayList<>(4);
        frozen.addAll(java.util.List.of("a", "b", "c", "d"));
        frozen.mutable = false;
        assertThrows(UnsupportedOperationException.class, () -> frozen.add("e"));
        message.list = frozen;
        // The frozen list is replaced in the field by a mutable copy with doubled capacity, 4 to
        // 8. A second call finds the list mutable and returns it unchanged.
        ProtoArrayList<?> copy = (ProtoArrayList<?>) FirebaseUtil.getMutableListField(offset, message);
        assertNotSame(frozen, copy);
        assertSame(copy, message.list);
        assertEquals(frozen, copy);
        assertEquals(8, copy.capacity());
        assertSame(copy, FirebaseUtil.getMutableListField(offset, message));

        ProtoArrayList<String> empty = new ProtoArrayList<>(0);
        empty.mutable = false;
        message.list = empty;
        // An empty frozen list is not doubled to 0 but given capacity 10.
        assertEquals(10, ((ProtoArrayList<?>) FirebaseUtil.getMutableListField(offset, message)).capacity());
    }

    @Test
    public void aMessageGetsItsOwnUnknownFieldsOnFirstUse() {
        Message message = new Message();
        // The first call replaces the shared DEFAULT_INSTANCE with a new set stored on the
        // message, which later calls return. The default itself refuses stores.
        UnknownFieldSet set = FirebaseUtil.getUnknownFields(message);
        assertNotSame(UnknownFieldSet.DEFAULT_INSTANCE, set);
        assertSame(set, FirebaseUtil.getUnknownFields(message));
        assertThrows(UnsupportedOperationException.class, () -> UnknownFieldSet.DEFAULT_INSTANCE.storeField(8, 1L));
    }

    @Test
    public void eachWireTypeIsStoredUnderItsTag() throws IOException {
        // Tag 0x08 is a varint, and AC 02 gives 44 + 2·128 = 300. 0x11 is followed by eight
        // little-endian bytes giving 0x8000000000000201. 0x1A carries length 2 and hi. 0x25
        // carries four 0xFF bytes, which read as the int -1. 0x2B opens group 5, which holds field
        // 1 = 7 and is closed by 0x2C.
        UnknownFieldSet set = parse(0x08, 0xAC, 0x02, 0x11, 1, 2, 0, 0, 0, 0, 0, 0x80,
                0x1A, 2, 'h', 'i', 0x25, 0xFF, 0xFF, 0xFF, 0xFF, 0x2B, 0x08, 7, 0x2C);
        assertEquals(java.util.List.of(8, 17, 26, 37, 43), set.tags);
        assertEquals(300L, set.values.get(0));
        assertEquals(0x8000000000000201L, set.values.get(1));
        assertArrayEquals(new byte[] {'h', 'i'}, ((ByteStringData) set.values.get(2)).bytes);
        assertEquals(-1, set.values.get(3));
        UnknownFieldSet group = (UnknownFieldSet) set.values.get(4);
        // A finished group's set is frozen before it is stored.
        assertFalse(group.mutable);
        assertEquals(java.util.List.of(8), group.tags);
        assertEquals(7L, group.values.get(0));
    }

    @Test
    public void malformedInputIsRefused() {
        // 0x0E carries wire type 6, which protobuf does not define; 0x0F, with type 7, fails the
        // same way.
        assertEquals("Protocol message tag had invalid wire type.",
                assertThrows(IOException.class, () -> parse(0x0E)).getMessage());
        assertThrows(IOException.class, () -> parse(0x0F));
        // An end-group tag outside a group, and one that ends another field's group.
        assertThrows(IOException.class, () -> parse(0x0C));
        // 0x0B opens group 1 but 0x14 ends group 2, which does not match. 0x0B alone runs out of
        // input before its end tag.
        assertThrows(IOException.class, () -> parse(0x0B, 0x14));
        assertThrows(IOException.class, () -> parse(0x0B));
        // A hundred nested group starts exceed the nesting limit, so parsing fails with a
        // too-many-levels message.
        int[] deep = new int[100];
        java.util.Arrays.fill(deep, 0x0B);
        assertTrue(assertThrows(IOException.class, () -> parse(deep)).getMessage().contains("too many levels"));
    }
}
