package u5;

/** Stand-in for a kotlinx coroutines completion handle: d completes it; compile-only (ResultHandler mode 6). */
public interface c_2 {
    void d(Object cause);
}
