package unnamed;

/**
 * The app's identity service; no member is called yet.
 */
public interface IdentityService {
}
