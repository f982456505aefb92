package dispatch;

import androidx.lifecycle.C_2;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.T_2;

/**
 * Holds the element shown on the details screen. The element is delivered once: when it arrives,
 * dataSource.attach(screen) ends the screen's observation.
 */
public final class DetailsViewModel extends T_2 {
    public final C_2 dataLiveData = new C_2();
    public final DataSource dataSource = new DataSource();

    public final class DataSource {
        public void attach(LifecycleOwner owner) {
            dataLiveData.h(owner);
        }
    }
}
