package unnamed;

/**
 * Searches in CharSequences, with or without case.
 */
public final class StringSearch {
    private StringSearch() {
    }

    /** The first index at or after startIndex that holds one of chars, or -1. */
    public static int indexOfAny(CharSequence s, char[] chars, int startIndex, boolean ignoreCase) {
        for (int i = Math.max(startIndex, 0); i < s.length(); i++) {
            for (char c : chars) {
                if (charsEqual(s.charAt(i), c, ignoreCase)) {
                    return i;
                }
            }
        }
        return -1;
    }

    /** Whether length chars of s from offset equal those of other from otherOffset. */
    public static boolean regionMatches(CharSequence s, int offset, CharSequence other, int otherOffset, int length, boolean ignoreCase) {
        if (offset < 0 || otherOffset < 0 || offset > s.length() - length || otherOffset > other.length() - length) {
            return false;
        }
        for (int i = 0; i < length; i++) {
            if (!charsEqual(s.charAt(offset + i), other.charAt(otherOffset + i), ignoreCase)) {
                return false;
            }
        }
        return true;
    }

    /**
     * The first index at or after startIndex where target starts, or -1. Bits of defaults mark the
     * arguments left at their defaults: 2 makes startIndex 0, 4 makes ignoreCase false.
     */
    public static int indexOf(CharSequence s, String target, int startIndex, boolean ignoreCase, int defaults) {
        if ((defaults & 2) != 0) {
            startIndex = 0;
        }
        if ((defaults & 4) != 0) {
            ignoreCase = false;
        }
        if (!ignoreCase && s instanceof String) {
            return ((String) s).indexOf(target, startIndex);
        }
        for (int i = Math.max(startIndex, 0); i <= s.length() - target.length(); i++) {
            if (regionMatches(target, 0, s, i, target.length(), ignoreCase)) {
                return i;
            }
        }
        return -1;
    }

    private static boolean charsEqual(char a, char b, boolean ignoreCase) {
        return a == b || ignoreCase && (Character.toUpperCase(a) == Character.toUpperCase(b)
                || Character.toLowerCase(a) == Character.toLowerCase(b));
    }
}
