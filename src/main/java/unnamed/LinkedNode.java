/*
 * Base for doubly linked nodes; the constructor sets both links and does nothing to keep a list
 * consistent.
 */
package unnamed;

/**
 * A node that holds its two links, the next and the previous node.
 */
public abstract class LinkedNode {
    public LinkedNode next;
    public LinkedNode previous;

    protected LinkedNode(LinkedNode next, LinkedNode previous) {
        this.next = next;
        this.previous = previous;
    }
}
