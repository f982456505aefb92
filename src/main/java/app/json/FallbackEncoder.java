/*
 * Encodes a value into an encoder context using a mode fixed at construction. In mode 1 it writes
 * a Map.Entry as two fields, Keys.KEY and Keys.VALUE. Every other mode throws EncodingException
 * naming the value's class.
 */
package app.json;

import app.encoding.Keys;
import app.schema.ObjectEncoder;
import app.schema.ObjectEncoderContext;

import com.google.firebase.encoders.EncodingException;

import java.io.IOException;
import java.util.Map;

public final class FallbackEncoder implements ObjectEncoder {
    // 1 encodes map entries as key/value pairs; every other type fails.
    public final int type;

    public FallbackEncoder(final int type) {
        this.type = type;
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        switch (type) {
            case 0: {
                // The value must be non-null, because getClass builds the message.
                throw new EncodingException("Couldn't find encoder for type " + value.getClass().getCanonicalName());
            }
            case 1: {
                // These casts assume a Map.Entry and an ObjectEncoderContext; any other value
                // throws ClassCastException, not EncodingException.
                Map.Entry entry = (Map.Entry) value;
                ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
                encoderContext.add(Keys.KEY, entry.getKey());
                encoderContext.add(Keys.VALUE, entry.getValue());
                break;
            }
            default: {
                throw new EncodingException("Couldn't find encoder for type " + value.getClass().getCanonicalName());
            }
        }
    }
}
