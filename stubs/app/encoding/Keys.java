package app.encoding;

import app.schema.FieldDescriptor;

/** Firebase encoders' field descriptors for a map entry's key and value. */
public final class Keys {
    public static final FieldDescriptor KEY = FieldDescriptor.of("key");
    public static final FieldDescriptor VALUE = FieldDescriptor.of("value");

    private Keys() {
    }
}
