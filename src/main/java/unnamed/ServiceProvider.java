package unnamed;

import android.content.Context;

/**
 * Gives access to the context and shared services. getConfig and getCache both return ClockSource.
 */
public interface ServiceProvider {

    Context getContext();

    ClockSource getConfig();

    IdentityService getIdentity();

    StorageService getStorage();

    ClockSource getCache();

}
