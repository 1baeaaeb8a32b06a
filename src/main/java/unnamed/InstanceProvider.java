/*
 * Returns an instance on demand; the caller casts the untyped result.
 */
package unnamed;

public interface InstanceProvider {

    Object get();
}
