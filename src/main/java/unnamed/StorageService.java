package unnamed;

/**
 * The app's storage service; no member is called yet.
 */
public interface StorageService {
}
