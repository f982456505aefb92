package app.permission;

import androidx.lifecycle.ViewModel;

import channels.EventChannel;
import channels.EventChannels;

public final class PermissionViewModel extends ViewModel {
    public final EventChannel events = EventChannels.create(Integer.MAX_VALUE, null, 6);

    @Override
    protected final void onCleared() {
        // Closing here ties the events channel's lifetime to this model's onCleared() call.
        events.close(null);
    }
}
