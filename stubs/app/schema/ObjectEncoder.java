package app.schema;

import java.io.IOException;

/** Firebase encoders' ObjectEncoder: writes a value's fields into the given context. */
public interface ObjectEncoder {
    void encode(Object value, Object context) throws IOException;
}
