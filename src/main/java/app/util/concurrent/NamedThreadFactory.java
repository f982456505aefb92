/*
 * Creates threads that all share the name and daemon flag fixed at construction.
 * SigneCliniqueRepository passes it to its thread pool, so every pool thread carries the same
 * name.
 */
package app.util.concurrent;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {
    public final boolean daemon;
    public final String name;

    public NamedThreadFactory(String name, boolean daemon) {
        this.name = name;
        this.daemon = daemon;
    }

    @Override
    public final Thread newThread(Runnable r) {
        String threadName = this.name;
        Thread thread = new Thread(r, threadName);
        thread.setDaemon(this.daemon);
        return thread;
    }
}
