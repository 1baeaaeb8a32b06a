package unnamed;

/**
 * Base for nodes that start with both LinkedNode constructor arguments null.
 */
public abstract class BaseNode extends LinkedNode implements NodeContract {

    protected BaseNode() {
        super(null, null);
    }
}
