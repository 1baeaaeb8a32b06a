/*
 * Lets a coroutine context element report the key it is stored and found under.
 */
package unnamed;

/**
 * An element of a coroutine context, found there by its key.
 */
public interface ContextElement {

    ContextKey getKey();
}
