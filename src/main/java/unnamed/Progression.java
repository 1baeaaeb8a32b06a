/*
 * Stores first, last and step as given, without checks; IntSpan derives last before calling this
 * constructor.
 */
package unnamed;

/**
 * The ints from first to last, step apart.
 */
public class Progression {
    public final int first;
    public final int last;
    public final int step;

    public Progression(int first, int last, int step) {
        this.first = first;
        this.last = last;
        this.step = step;
    }
}
