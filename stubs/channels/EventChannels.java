package channels;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.ChannelKt;

/** kotlinx's Channel(capacity) factory in the call form the code uses (the other arguments defaulted). */
public final class EventChannels {
    private EventChannels() {
    }

    public static EventChannel create(int capacity, Object onBufferOverflow, int mask) {
        return new EventChannel(ChannelKt.Channel(capacity, BufferOverflow.SUSPEND, null));
    }
}
