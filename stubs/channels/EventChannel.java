package channels;

import kotlinx.coroutines.channels.Channel;

/** A kotlinx coroutines Channel as the permission library's view model holds it. */
public final class EventChannel {
    public final Channel<Object> channel;

    public EventChannel(Channel<Object> channel) {
        this.channel = channel;
    }

    public boolean close(Throwable cause) {
        return channel.close(cause);
    }
}
