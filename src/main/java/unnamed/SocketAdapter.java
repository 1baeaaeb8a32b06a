package unnamed;

/**
 * Adapts the SSL sockets of one implementation; no member is called yet.
 */
public interface SocketAdapter {
}
