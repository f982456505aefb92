package app.messaging;

import app.schema.ObjectEncoder;

/** Firebase's generated object encoder for the metrics type (its fields are not known here: writes none). */
public final class TypeAdaptersEncoder {
    public static final ObjectEncoder INSTANCE = (value, context) -> {
    };

    private TypeAdaptersEncoder() {
    }
}
