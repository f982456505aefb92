package app.schema;

import java.io.IOException;

/** Firebase encoders' ValueEncoderContext: adds a single value. */
public interface ValueEncoderContext {
    ValueEncoderContext add(String value) throws IOException;

    ValueEncoderContext add(boolean value) throws IOException;
}
