package unnamed;

/**
 * What a BaseNode promises; it declares no members.
 */
public interface NodeContract {
}
