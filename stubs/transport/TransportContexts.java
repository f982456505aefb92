package transport;

import encoding.SerializerConfig;

import priority.PriorityMapping;

/** Firebase transport's TransportContext: backend name, extras and priority. */
public final class TransportContexts {
    public final String backendName;
    public final byte[] extras;
    public final PriorityMapping priority;

    public TransportContexts(String backendName, byte[] extras, PriorityMapping priority) {
        this.backendName = backendName;
        this.extras = extras;
        this.priority = priority;
    }

    public static SerializerConfig builder() {
        return new SerializerConfig();
    }
}
