package app.vault.details;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.ViewModel;
import app.util.AppUtils;

/**
 * The parent class of a view model to pass simple boolean data from a dialog to whoever
 * observes it. Instantiate the child class and read the result field.
 */
public abstract class BooleanViewModel extends ViewModel {

  /**
   * Dialogs post true or false here, and observers read the answer from it.
   */
  public final MediatorLiveData<Boolean> result = AppUtils.createEventLiveData(null, 1);

}
