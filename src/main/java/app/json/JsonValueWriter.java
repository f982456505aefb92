/*
 * Writes Java values as JSON through an Android JsonWriter, and serves as both the object and
 * value context that encoders call back into. writeValue picks the output by runtime type, checked
 * in this order: null, Number, array, Collection, Map, a registered object encoder, a registered
 * value encoder, Enum, then the fallback. Containers and object encoders recurse through
 * writeValue or writeNamedValue, so nested values get the same dispatch. writeNamedValue writes a
 * field name followed by its value.
 */
package app.json;

import android.util.Base64;
import android.util.JsonWriter;

import app.schema.FieldDescriptor;
import app.schema.ObjectEncoder;
import app.schema.ObjectEncoderContext;
import app.schema.PrimitiveEncoder;
import app.schema.ValueEncoderContext;

import com.google.firebase.encoders.EncodingException;

import java.io.BufferedWriter;
import java.io.IOException;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public final class JsonValueWriter implements ObjectEncoderContext, ValueEncoderContext {

    /**
     * This is fixed true, so checkActive as shown never throws.
     */
    public final boolean active = true;
    public final JsonWriter writer;
    public final Map objectEncoders;
    public final Map valueEncoders;
    public final ObjectEncoder fallbackEncoder;
    /**
     * When true, a null field is dropped entirely, name included; when false it is written as the
     * name followed by null.
     */
    public final boolean ignoreNullValues;

    public JsonValueWriter(
        final BufferedWriter output,
        final HashMap objectEncoders,
        final HashMap valueEncoders,
        final FallbackEncoder fallbackEncoder,
        final boolean ignoreNullValues) {
        // The writer is never flushed or closed here, so the caller owns the output and must
        // finish it.
        this.writer = new JsonWriter(output);
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
        this.ignoreNullValues = ignoreNullValues;
    }

    /**
     * The int and long overloads box the number and go through writeNamedValue, so they follow the
     * same name-then-value path.
     */
    @Override
    public final ObjectEncoderContext add(final FieldDescriptor f, final int i) throws IOException {
        this.writeNamedValue(i, f.name);
        return this;
    }

    @Override
    public final ObjectEncoderContext add(final FieldDescriptor f, final long l) throws IOException {
        this.writeNamedValue(l, f.name);
        return this;
    }

    /**
     * Writes a bare value with no name, so inside an object a name must already have been written.
     * Base64 byte arrays and enum names also use it.
     */
    @Override
    public final ValueEncoderContext add(final String value) throws IOException {
        checkActive();
        this.writer.value(value);
        return this;
    }

    @Override
    public final ValueEncoderContext add(final boolean value) throws IOException {
        checkActive();
        this.writer.value(value);
        return this;
    }

    @Override
    public final ObjectEncoderContext add(final FieldDescriptor f, final Object value) throws IOException {
        this.writeNamedValue(value, f.name);
        return this;
    }

    /**
     * Number is checked before the encoder maps, so a boxed Integer is always written as a JSON
     * number even if an encoder is registered for Integer.
     */
    public final void writeValue(Object value) throws IOException {
        final JsonWriter writer = this.writer;
        if (value == null) {
            writer.nullValue();
        } else if (value instanceof Number)
            writer.value((Number) value);
        else if (value.getClass().isArray())
            if (value instanceof byte[]) {
                // byte arrays are written as a Base64 string
                this.add(Base64.encodeToString((byte[]) value, 2));
            } else {
                // Primitive arrays are written element by element. Number[] and other object
                // arrays recurse, so new Object[]{1, null} becomes [1,null].
                writer.beginArray();
                if (value instanceof int[])
                    for (final int anInt : (int[]) value) {
                        writer.value(anInt);
                    }
                else if (value instanceof long[])
                    for (final long aLong : (long[]) value) {
                        checkActive();
                        writer.value(aLong);
                    }
                else if (value instanceof double[])
                    for (final double aDouble : (double[]) value) {
                        writer.value(aDouble);
                    }
                else if (value instanceof boolean[])
                    for (final boolean aBoolean : (boolean[]) value) {
                        writer.value(aBoolean);
                    }
                else if (value instanceof Number[])
                    for (final Number number : (Number[]) value) {
                        this.writeValue(number);
                    }
                else {
                    for (final Object o : (Object[]) value) {
                        this.writeValue(o);
                    }
                }
                writer.endArray();
            }
        else if (value instanceof Collection) {
            writer.beginArray();
            for (final Object o : (Collection<?>) value) {
                this.writeValue(o);
            }
            writer.endArray();
        } else if (value instanceof Map) {
            writer.beginObject();
            // Each entry becomes a named field through writeNamedValue, so null map values are
            // dropped when ignoreNullValues is set.
            for (final Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                Object k = entry.getKey();
                try {
                    this.writeNamedValue(entry.getValue(), (String) k);
                } catch (ClassCastException e) {
                    // A non-String key fails the cast and is reported with the key and its class.
                    throw new EncodingException(String.format("Only String keys are currently supported in maps, got %s of type %s instead.", k, k.getClass()), e);
                }
            }
            writer.endObject();
        } else {
            // Lookups use the exact runtime class, so a subclass of a registered type does not
            // match. An object encoder gets the braces written around it and adds its fields
            // through this writer.
            final ObjectEncoder objectEncoder = (ObjectEncoder) this.objectEncoders.get(value.getClass());
            if (objectEncoder != null) {
                writer.beginObject();
                objectEncoder.encode(value, this);
                writer.endObject();
            } else {
                // A value encoder writes a bare value with no surrounding object.
                final PrimitiveEncoder primitiveEncoder = (PrimitiveEncoder) this.valueEncoders.get(value.getClass());
                if (primitiveEncoder != null) {
                    primitiveEncoder.encode(value, this);
                } else if (value instanceof Enum)
                    this.add(((Enum<?>) value).name());
                else {
                    // A FallbackEncoder in mode 1 writes a Map.Entry as key and value fields here;
                    // in other modes it throws after the object was opened.
                    writer.beginObject();
                    this.fallbackEncoder.encode(value, this);
                    writer.endObject();
                }
            }
        }
    }

    /**
     * With ignoreNullValues true, a null value writes nothing at all; with it false, the output is
     * "name":null.
     */
    public final void writeNamedValue(final Object value, final String name) throws IOException {
        if (this.ignoreNullValues) {
            if (value == null) {
                return;
            }
            this.checkActive();
            this.writer.name(name);
            this.writeValue(value);
        } else {
            this.checkActive();
            this.writer.name(name);
            if (value == null) {
                this.writer.nullValue();
            } else {
                this.writeValue(value);
            }
        }
    }

    public final void checkActive() {
        if (!this.active) {
            throw new IllegalStateException("Parent context used since this context was created. Cannot use this context anymore.");
        }
    }
}
