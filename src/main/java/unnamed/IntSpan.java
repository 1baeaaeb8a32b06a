/*
 * Computes the last element that stepping from start reaches, then hands it to Progression.
 */
package unnamed;

/**
 * The ints from start towards endInclusive, step apart; last is the final one that is reached.
 */
public final class IntSpan extends Progression {

    public IntSpan(int start, int endInclusive, int step) {
        super(start, lastElement(start, endInclusive, step), step);
    }

    private static int lastElement(int start, int end, int step) {
        if (step > 0 && start < end) {
            // For example, start 1, end 10 and step 4 give 10 - (9 mod 4) = 9, so the span is 1,
            // 5, 9; start 10, end 1 and step -4 give 2. Empty and one-element spans keep end.
            return end - Math.floorMod(end - start, step);
        }
        if (step < 0 && start > end) {
            return end + Math.floorMod(start - end, -step);
        }
        return end;
    }
}
