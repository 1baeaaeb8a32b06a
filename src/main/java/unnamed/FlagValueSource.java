/*
 * Anything that yields a flag's value as an untyped Object for the caller to cast.
 */
package unnamed;

public interface FlagValueSource {

    Object getFlagValue();
}
