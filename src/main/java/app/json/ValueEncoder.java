/*
 * Writes one bare value into a ValueEncoderContext. Mode 0 casts the value to String, and every
 * other mode casts it to Boolean.
 */
package app.json;

import app.schema.PrimitiveEncoder;
import app.schema.ValueEncoderContext;

import java.io.IOException;

public final class ValueEncoder implements PrimitiveEncoder {
    // 0 writes strings, anything else writes booleans.
    public final int type;

    public ValueEncoder(final int type) {
        this.type = type;
    }

    @Override
    public final void encode(final Object value, final Object context) throws IOException {
        switch (type) {
            case 0: {
                // A value of the other type throws ClassCastException.
                String text = (String) value;
                ((ValueEncoderContext) context).add(text);
                break;
            }
            default: {
                Boolean flag = (Boolean) value;
                ((ValueEncoderContext) context).add(flag);
                break;
            }
        }
    }
}
