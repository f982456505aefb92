package d0;

/** AndroidX emoji2's FontRequestEmojiCompatConfig under a short name; no job reaches it. */
public final class q_2 {
    public final p_2 loader;

    public q_2(p_2 loader) {
        this.loader = loader;
    }
}
