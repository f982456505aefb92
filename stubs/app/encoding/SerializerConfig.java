package app.encoding;

import app.json.FallbackEncoder;
import app.json.JsonValueWriter;

import java.io.BufferedWriter;
import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.util.HashMap;

/** Firebase encoders' built data encoder (encoder maps and fallback); writes through the merged JSON writer. */
public final class SerializerConfig {
    public final HashMap objectEncoders;
    public final HashMap valueEncoders;
    public final FallbackEncoder fallbackEncoder;
    public final int flags;

    /**
     * flags is stored but never read: encode passes a fixed false where Firebase passes its
     * ignore-null-values setting.
     */
    public SerializerConfig(HashMap objectEncoders, HashMap valueEncoders, FallbackEncoder fallbackEncoder, int flags) {
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
        this.flags = flags;
    }

    public void encode(Object value, OutputStream out) throws IOException {
        JsonValueWriter writer = new JsonValueWriter(new BufferedWriter(new OutputStreamWriter(out)), objectEncoders, valueEncoders, fallbackEncoder, false);
        writer.writeValue(value);
        writer.writer.flush();
    }
}
