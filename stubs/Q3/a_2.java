package Q3;

/** A merged library's styleable attribute array under a short name; no job reaches it. */
public final class a_2 {
    public static final int[] b = new int[0];

    private a_2() {
    }
}
