package app.schema;

import java.io.IOException;

/** Firebase encoders' ObjectEncoderContext: adds named fields. */
public interface ObjectEncoderContext {
    /**
     * Firebase's interface also adds double, boolean and nested fields.
     */
    ObjectEncoderContext add(FieldDescriptor field, int value) throws IOException;

    ObjectEncoderContext add(FieldDescriptor field, long value) throws IOException;

    ObjectEncoderContext add(FieldDescriptor field, Object value) throws IOException;
}
