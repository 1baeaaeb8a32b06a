/*
 * Supplier that hands out the single UploadFlags.FACTORY on every call.
 */
package unnamed;

import java.util.function.Supplier;

public final class UploadFlagsHolder {
    public static final Supplier<UploadFlags> SUPPLIER = () -> UploadFlags.FACTORY;

    private UploadFlagsHolder() {
    }
}
