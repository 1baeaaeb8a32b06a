package unnamed;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.*;

import com.google.android.gms.org.conscrypt.StubSocket;
import java.util.List;
import javax.net.ssl.SSLSocket;
import org.junit.Test;

public class BytesAndSocketsTest {
    private static final byte[] LIST = "ac\nco\nco.uk\nuk\n".getBytes(UTF_8);

    private static byte[][] rules(String... labels) {
        byte[][] rules = new byte[labels.length][];
        for (int i = 0; i < labels.length; i++) {
            rules[i] = labels[i].getBytes(UTF_8);
        }
        return rules;
    }

    @Test
    public void lookupSuffixFindsTheJoinedLabels() {
        assertEquals("co.uk", FirebaseUtil.lookupSuffix(LIST, rules("www", "co", "uk"), 1));
        assertEquals("uk", FirebaseUtil.lookupSuffix(LIST, rules("uk"), 0));
        assertEquals("ac", FirebaseUtil.lookupSuffix(LIST, rules("ac"), 0));
        // "co.uk" sorts after the line "co"; without that line in the list it matches nothing.
        assertNull(FirebaseUtil.lookupSuffix("co\nuk\n".getBytes(UTF_8), rules("co", "uk"), 0));
        assertNull(FirebaseUtil.lookupSuffix(LIST, rules("com"), 0));
        assertNull(FirebaseUtil.lookupSuffix(LIST, rules("a"), 0));
    }

    @Test
    public void protocolsLeaveOutHttp10AndArePrefixedWithTheirLength() {
        List<HttpProtocol> protocols = List.of(HttpProtocol.HTTP_1_1, HttpProtocol.HTTP_1_0, HttpProtocol.HTTP_2);
        assertEquals(List.of("http/1.1", "h2"), FirebaseUtil.toProtocolNames(protocols));
        assertArrayEquals("\u0008http/1.1\u0002h2".getBytes(UTF_8), FirebaseUtil.encodeProtocols(protocols));
    }

    @Test
    public void copyBytesGivesANewArray() {
        byte[] source = {1, 2, 3, 4};
        assertArrayEquals(new byte[] {2, 3}, FirebaseUtil.ONE.copyBytes(source, 1, 2));
        assertThrows(IndexOutOfBoundsException.class, () -> FirebaseUtil.ONE.copyBytes(source, 3, 2));
    }

    @Test
    public void socketAdaptersServeConscryptSockets() throws Exception {
        SSLSocket conscrypt = new StubSocket.OpenSSLSocketImpl();
        SSLSocket subclass = new StubSocket.OpenSSLSocketImpl() { };
        assertTrue(FirebaseUtil.ONE.isSupported(conscrypt));
        assertFalse(FirebaseUtil.ONE.isSupported(subclass));
        ReflectiveSocketAdapter adapter = (ReflectiveSocketAdapter) FirebaseUtil.ONE.findOpenSslSocket(subclass);
        assertEquals(StubSocket.OpenSSLSocketImpl.class, adapter.sslSocketClass);
        assertThrows(AssertionError.class, () -> FirebaseUtil.ONE.findOpenSslSocket(new StubSocket() { }));
    }
}
