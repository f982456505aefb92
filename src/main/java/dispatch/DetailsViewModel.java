package dispatch;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * Holds the element shown on the details screen. The element is delivered once: when it arrives,
 * dataSource.attach(screen) ends the screen's observation.
 */
public final class DetailsViewModel extends ViewModel {
    public final MutableLiveData dataLiveData = new MutableLiveData();
    public final DataSource dataSource = new DataSource();

    public final class DataSource {
        public void attach(LifecycleOwner owner) {
            dataLiveData.removeObservers(owner);
        }
    }
}
