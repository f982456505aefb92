package encoding;

import priority.PriorityMapping;

import transport.TransportContexts;

/** Firebase transport's TransportContext.Builder. */
public final class SerializerConfig {
    public String backendName;
    public byte[] extras;
    public PriorityMapping priority;

    public void setBackendName(String backendName) {
        this.backendName = backendName;
    }

    /**
     * Unlike Firebase's builder, builds with fields unset.
     */
    public TransportContexts build() {
        return new TransportContexts(backendName, extras, priority);
    }
}
