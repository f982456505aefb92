package app.messaging;

import app.schema.ObjectEncoder;

/** Firebase's generated object encoder for the batched log event (its fields are not known here: writes none). */
public final class CombinerClickListener {
    public static final ObjectEncoder INSTANCE = (value, context) -> {
    };

    private CombinerClickListener() {
    }
}
