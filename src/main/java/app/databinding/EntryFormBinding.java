/*
 * Binds a UsernameViewModel to a username form made of an autocomplete input inside an input
 * layout and a progress submit button. Text moves both ways: executeBindings copies the username
 * value LiveData into the input, and the text watcher set on the first pass writes typed text back
 * into it. The keyboard next action and a button click start the username check through the same
 * launchWhen call. Bits 0 to 3 of mDirtyFlags follow the four registered LiveData ids, 0x10 marks
 * a new view model and 0x20 the first pass.
 */
package app.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import app.generated.callback.BindingCallback;
import app.generated.callback.ClickListener;
import app.ui.input.InputFieldsKt;
import app.ui.input.ProgressButtonKt;
import app.username.check.UsernameCheckCoroutine;
import app.username.check.UsernameViewModel;
import app.validation.rules.ValidatedLiveData;

import com.quabezo.cyclonispasswordmanager.android.R;
import com.quabezo.cyclonispasswordmanager.android.common.widgets.AppInputLayout;
import com.quabezo.cyclonispasswordmanager.android.common.widgets.ProgressButton;

public class EntryFormBinding extends InputFormBinding3 implements BindingCallback.ClickHandler, ClickListener.ClickHandler {
  // Inverse Binding Event Handlers
  public InverseBindingListener nameInputedittextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of viewModel.getUsername().value: writes the typed text back into it
      java.lang.String callbackArg0 = TextViewBindingAdapter.getTextString(EntryFormBinding.this.suggestionInput);
      // localize variables for thread safety
      UsernameViewModel viewModel = EntryFormBinding.this.viewModel;
      if (viewModel != null) {
        ValidatedLiveData viewModelGetUsername = viewModel.getUsername();
        if (viewModelGetUsername != null) {
          androidx.lifecycle.MutableLiveData viewModelGetUsernameValue = viewModelGetUsername.value;
          if (viewModelGetUsernameValue != null) {
            viewModelGetUsernameValue.setValue(callbackArg0);
          }
        }
      }
    }
  };
  /**
   * Pending-change bits. executeBindings copies and zeroes them under the same lock.
   */
  public long mDirtyFlags = -1L;
  // views
  public final LinearLayout formLayout;
  public final AutoCompleteTextView suggestionInput;
  public final ProgressButton submitButton;
  // listeners
  public final kotlin.jvm.functions.Function0 mCallback3;
  public final View.OnClickListener mCallback4;

  public EntryFormBinding(DataBindingComponent bindingComponent, View root) {
    // mapBindings finds four views: 0 the form LinearLayout, 1 the input layout handed to the
    // superclass, 2 the autocomplete input and 3 the submit button.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null));
  }

  private EntryFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 4 is the LiveData slot count, matching registration ids 0 to 3.
    super(bindingComponent, root, 4, (AppInputLayout) bindings[1]);
    this.inputLayout.setTag(null);
    this.formLayout = (LinearLayout) bindings[0];
    this.formLayout.setTag(null);
    this.suggestionInput = (AutoCompleteTextView) bindings[2];
    this.suggestionInput.setTag(null);
    this.submitButton = (ProgressButton) bindings[3];
    this.submitButton.setTag(null);
    root.setTag(R.id.dataBinding, this);
    mCallback3 = new BindingCallback(this, 1);
    mCallback4 = new ClickListener(this, 2);
    synchronized (this) {
      // 0x20 is the first-pass bit. It alone triggers the listener setup, and every other mask
      // includes it, so the first pass fills every view.
      mDirtyFlags = 32L;
    }
    requestRebind();
  }

  @Override
  public final void onClick(int viewId, View callbackArg_0) {
    // localize variables for thread safety
    UsernameViewModel viewModel = this.viewModel;
    if (viewModel != null) {
      // The check goes through launchWhen, given canContinue and surveyStateLiveData; with no view
      // model the click does nothing.
      viewModel.launchWhen(viewModel.canContinue, viewModel.surveyStateLiveData, new UsernameCheckCoroutine(viewModel, null));
    }
  }

  @Override
  public final kotlin.Unit onAction(int viewId) {
    // localize variables for thread safety
    UsernameViewModel viewModel = this.viewModel;
    if (viewModel != null) {
      // Same call as onClick, reached from the input layout's next action; null is returned as the
      // Kotlin Unit result.
      viewModel.launchWhen(viewModel.canContinue, viewModel.surveyStateLiveData, new UsernameCheckCoroutine(viewModel, null));
    }
    return null;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    // localize variables for thread safety
    UsernameViewModel viewModel = this.viewModel;
    boolean inputEnabled = false;
    java.lang.Integer usernameErrorRes;
    java.lang.String usernameValue;
    java.lang.Boolean canContinueValue;
    java.lang.Boolean isLoadingValue;
    // 0x3c groups both username bits with the view-model and first-pass bits, so getUsername() is
    // called only when one of its two LiveData may need reading again.
    if ((0x3fL & dirtyFlags) != 0L) {
      if ((dirtyFlags & 0x3cL) != 0L) {
        ValidatedLiveData viewModelGetUsername;
        if (viewModel != null) {
          viewModelGetUsername = viewModel.getUsername();
        } else {
          viewModelGetUsername = null;
        }
        // 0x34 is the error bit plus 0x10 and 0x20. Example: a new error sets 0x4, which passes
        // 0x3c and 0x34 but not 0x38, so the error is read again and the text is left alone.
        if ((dirtyFlags & 0x34L) != 0L) {
          LiveData usernameErrorResData;
          if (viewModelGetUsername != null) {
            usernameErrorResData = viewModelGetUsername.error;
          } else {
            usernameErrorResData = null;
          }
          updateLiveDataRegistration(2, usernameErrorResData);
          if (usernameErrorResData != null) {
            usernameErrorRes = (java.lang.Integer) usernameErrorResData.getValue();
          } else {
            usernameErrorRes = null;
          }
        } else {
          usernameErrorRes = null;
        }
        if ((dirtyFlags & 0x38L) != 0L) {
          LiveData usernameValueData;
          if (viewModelGetUsername != null) {
            usernameValueData = viewModelGetUsername.value;
          } else {
            usernameValueData = null;
          }
          updateLiveDataRegistration(3, usernameValueData);
          if (usernameValueData != null) {
            usernameValue = (java.lang.String) usernameValueData.getValue();
          } else {
            usernameValue = null;
          }
        } else {
          usernameValue = null;
        }
      } else {
        usernameValue = null;
        usernameErrorRes = null;
      }
      // 0x31 is the canContinue bit plus the view-model and first-pass bits.
      if ((dirtyFlags & 0x31L) != 0L) {
        LiveData<java.lang.Boolean> canContinue;
        if (viewModel != null) {
          canContinue = viewModel.canContinue;
        } else {
          canContinue = null;
        }
        updateLiveDataRegistration(0, canContinue);
        if (canContinue != null) {
          canContinueValue = canContinue.getValue();
        } else {
          canContinueValue = null;
        }
      } else {
        canContinueValue = null;
      }
      if ((dirtyFlags & 0x32L) != 0L) {
        LiveData<java.lang.Boolean> isLoading;
        if (viewModel != null) {
          isLoading = viewModel.isLoading;
        } else {
          isLoading = null;
        }
        updateLiveDataRegistration(1, isLoading);
        // safeUnbox turns a null isLoading into false, so the input stays enabled until loading is
        // reported as true.
        if (isLoading != null) {
          isLoadingValue = isLoading.getValue();
        } else {
          isLoadingValue = null;
        }
        // the input stays editable only while nothing is loading
        inputEnabled = ViewDataBinding.safeUnbox(!ViewDataBinding.safeUnbox(isLoadingValue));
      } else {
        isLoadingValue = null;
      }
    } else {
      isLoadingValue = null;
      usernameValue = null;
      usernameErrorRes = null;
      canContinueValue = null;
    }
    // The listeners are attached once: the next-action callback, the text watcher that feeds
    // nameInputedittextAttrChanged, and the button click callback. Later passes never replace
    // them.
    if ((dirtyFlags & 0x20L) != 0L) {
      InputFieldsKt.setOnNextActionForLayout(this.inputLayout, mCallback3);
      // The three nulls leave the before, on and after text callbacks unset, so only the inverse
      // listener is attached.
      TextViewBindingAdapter.setTextWatcher(this.suggestionInput, null, null, null, nameInputedittextAttrChanged);
      ProgressButtonKt.setClickCallback(this.submitButton, this.mCallback4);
    }
    if ((0x34L & dirtyFlags) != 0L) {
      InputFieldsKt.setInputError(this.inputLayout, usernameErrorRes);
    }
    if ((0x32L & dirtyFlags) != 0L) {
      // The same isLoading value disables the input and shows progress on the button.
      this.suggestionInput.setEnabled(inputEnabled);
      ProgressButtonKt.applyProgress(this.submitButton, isLoadingValue);
    }
    if ((0x38L & dirtyFlags) != 0L) {
      // TextViewBindingAdapter.setText skips text that already matches the view, so the value the
      // user just typed, coming back from the LiveData, is not written over itself.
      TextViewBindingAdapter.setText(this.suggestionInput, usernameValue);
    }
    if ((dirtyFlags & 0x31L) != 0L) {
      ProgressButtonKt.applyEnabledState(this.submitButton, canContinueValue);
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The cases follow the ids given to updateLiveDataRegistration: 0 canContinue, 1 isLoading, 2
    // username error, 3 username value.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelCanContinue((LiveData) object, fieldId);
      case 1 :
        return onChangeViewModelIsLoading((LiveData) object, fieldId);
      case 2 :
        return onChangeViewModelGetUsernameErrorRes((androidx.lifecycle.MediatorLiveData) object, fieldId);
      case 3 :
        return onChangeViewModelGetUsernameValue((androidx.lifecycle.MediatorLiveData) object, fieldId);
    }
    return false;
  }
  /**
   * Each handler sets its bit only for fieldId 0 and returns true so a rebind follows; other field
   * ids return false.
   */
  private boolean onChangeViewModelCanContinue(LiveData viewModelCanContinue, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelIsLoading(LiveData viewModelIsLoading, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelGetUsernameErrorRes(androidx.lifecycle.MediatorLiveData viewModelGetUsernameErrorRes, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelGetUsernameValue(androidx.lifecycle.MediatorLiveData viewModelGetUsernameValue, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet;
    // Variable id 8 is the view model; any other id returns false.
    if (8 == variableId) {
      setViewModel((UsernameViewModel) variable);
      variableSet = true;
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(UsernameViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      // 0x10 is in the username, canContinue and isLoading masks, so a new view model refreshes
      // every bound view but does not repeat the one-time listener setup.
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(8);
    requestRebind();
  }
}
