/*
 * Builds a SerializerConfig from a new SizedQueue of the given capacity, the given logger and one
 * shared static helper.
 */
package app.factory;

import app.config.SerializerConfig;
import app.queue.SizedQueue;

import io.sentry.util.f_2;

public abstract class ReporterFactory {
    public static final f_2 helper = new f_2();

    public static SerializerConfig create(final int maxQueueSize, final ReportLogger logger) {
        return new SerializerConfig(
            new SizedQueue(maxQueueSize),
            logger,
            helper);
    }
}
