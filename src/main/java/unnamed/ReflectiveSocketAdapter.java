/*
 * Keeps the SSL socket class that an adapter was made for; the tests expect it to be the
 * OpenSSLSocketImpl class.
 */
package unnamed;

/**
 * A socket adapter for one SSL socket class, reached by reflection.
 */
public class ReflectiveSocketAdapter implements SocketAdapter {
    public final Class<?> sslSocketClass;

    public ReflectiveSocketAdapter(Class<?> sslSocketClass) {
        this.sslSocketClass = sslSocketClass;
    }
}
