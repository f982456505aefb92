package textformat;

/** A library's message builder: prefix, first index, middle text, second index. */
public final class IndexMessages {
    private IndexMessages() {
    }

    public static String format(int first, String prefix, String middle, int second) {
        return prefix + first + middle + second;
    }
}
