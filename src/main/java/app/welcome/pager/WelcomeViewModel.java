package app.welcome.pager;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * Simple view model for welcome screen holding the current position, shared by the indicator items
 */
public final class WelcomeViewModel extends ViewModel {
    /**
     * One instance is shared by all indicator items, each bound with its own index.
     */
    public final MutableLiveData<Integer> currentPosition = new MutableLiveData<>();

    public WelcomeViewModel() {}
}
