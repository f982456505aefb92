package app.schema;

import java.io.IOException;

/** Firebase encoders' ValueEncoder: writes a value as one primitive into the given context. */
public interface PrimitiveEncoder {
    void encode(Object value, Object context) throws IOException;
}
