package app.queue;

/** The crash reporter's bounded queue, built with its maximum size (no other members are called). */
public final class SizedQueue {
    public final int maxSize;

    public SizedQueue(int maxSize) {
        this.maxSize = maxSize;
    }
}
