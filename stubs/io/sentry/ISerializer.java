package io.sentry;

import java.io.OutputStream;
import java.util.Map;

/** Sentry's ISerializer: b writes an envelope, c turns a map into JSON. */
public interface ISerializer {
    void b(SentryEnvelope envelope, OutputStream out) throws Exception;

    String c(Map data) throws Exception;
}
