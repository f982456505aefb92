/*
 * Builds a shared SerializerConfig once, when the class loads, mapping TypeAdapters, EventEnvelope
 * and EventRecord to their encoders, with DefaultEncoder as the fallback. Nothing is ever put into
 * secondaryEncoders, so each remove finds no key and that map stays empty. Both maps are copied
 * into new HashMaps before use.
 */
package app.messaging;

import java.util.HashMap;

import app.encoding.SerializerConfig;
import app.events.EventEnvelope;
import app.events.EventRecord;
import app.fallback.DefaultEncoder;

public abstract class TypeAdapters {

    public static final SerializerConfig serializerConfig;

    static {
        HashMap typeEncoders = new HashMap<>();
        HashMap secondaryEncoders = new HashMap<>();
        typeEncoders.put(TypeAdapters.class, TypeAdaptersEncoder.INSTANCE);
        secondaryEncoders.remove(TypeAdapters.class);
        typeEncoders.put(EventEnvelope.class, CombinerClickListener.INSTANCE);
        secondaryEncoders.remove(EventEnvelope.class);
        typeEncoders.put(EventRecord.class, EventRecordEncoder.INSTANCE);
        secondaryEncoders.remove(EventRecord.class);
        serializerConfig = new SerializerConfig(new HashMap(typeEncoders), new HashMap(secondaryEncoders), DefaultEncoder.INSTANCE, 13);
    }
}
