package app.config;

import app.factory.ReportLogger;
import app.queue.SizedQueue;

import io.sentry.util.f_2;

/** The crash reporter's report config: a bounded queue, a logger and a shared helper. */
public final class SerializerConfig {
    public final SizedQueue queue;
    public final ReportLogger logger;
    public final f_2 helper;

    public SerializerConfig(SizedQueue queue, ReportLogger logger, f_2 helper) {
        this.queue = queue;
        this.logger = logger;
        this.helper = helper;
    }
}
