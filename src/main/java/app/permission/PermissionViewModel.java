package app.permission;

import androidx.lifecycle.T_2;

import channels.EventChannel;
import channels.EventChannels;

public final class PermissionViewModel extends T_2 {
    public final EventChannel events = EventChannels.create(Integer.MAX_VALUE, null, 6);

    @Override
    public final void d() {
        // Closing here ties the events channel's lifetime to this model's d() call.
        events.close(null);
    }
}
