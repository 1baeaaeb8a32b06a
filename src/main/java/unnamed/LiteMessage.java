/*
 * Starts every message on the shared frozen unknown-field set, which rejects storeField until it
 * is replaced.
 */
package unnamed;

/**
 * Base of the protobuf messages; all share the default unknown-field set until one is written.
 */
public abstract class LiteMessage {
    public UnknownFieldSet unknownFields = UnknownFieldSet.DEFAULT_INSTANCE;
}
