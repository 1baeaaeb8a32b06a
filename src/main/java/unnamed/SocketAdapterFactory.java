/*
 * Checks whether an SSLSocket is served and makes its adapter, which may throw
 * NoSuchMethodException.
 */
package unnamed;

import javax.net.ssl.SSLSocket;

/**
 * Tells which SSL sockets it serves and makes the adapter for one.
 */
public interface SocketAdapterFactory {

    boolean isSupported(SSLSocket sslSocket);

    SocketAdapter findOpenSslSocket(SSLSocket sslSocket) throws NoSuchMethodException;
}
