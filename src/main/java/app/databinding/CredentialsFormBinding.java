package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.lifecycle.LiveData;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.clipboard.SurveySubmitCoroutine;
import app.clipboard.SurveyViewModel;
import app.generated.callback.BindingCallback;
import app.generated.callback.ClickListener;
import app.ui.input.InputFieldsKt;
import app.ui.input.ProgressButtonKt;
import app.validation.rules.ValidatedLiveData;

import com.quabezo.cyclonispasswordmanager.android.R;
import com.quabezo.cyclonispasswordmanager.android.common.widgets.AppInputLayout;
import com.quabezo.cyclonispasswordmanager.android.common.widgets.ProgressButton;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Binds a SurveyViewModel to three inputs and a submit button. The names do not match the data:
 * titleInput shows company, usernameInput shows contact and passwordInput shows phone.
 */
public class CredentialsFormBinding extends ProgressBinding implements ClickListener.ClickHandler, BindingCallback.ClickHandler {
  // views
  public final LinearLayout rootLayout;

  public final AppInputLayout titleLayout;

  public final TextInputEditText titleInput;

  public final AppInputLayout usernameLayout;

  public final TextInputEditText usernameInput;

  public final AppInputLayout passwordLayout;

  public final TextInputEditText passwordInput;

  public final View.OnClickListener actionListener;

  public final kotlin.jvm.functions.Function0 touchListener;

  // Inverse Binding Event Handlers

  public InverseBindingListener titleWatcher = new InverseBindingListener() {
    @Override
    public void onChange() {
      String newValue = TextViewBindingAdapter.getTextString(titleInput);
      SurveyViewModel viewModel = CredentialsFormBinding.this.mViewModel;
      if (viewModel != null) {
        ValidatedLiveData company = viewModel.getCompany();
        if (company != null) {
          androidx.lifecycle.MutableLiveData companyCompanyObj = company.value;
          if (companyCompanyObj != null) { companyCompanyObj.setValue(newValue); }
        }
      }
    }
  };

  /**
   * Same as titleWatcher, but it writes usernameInput text into contact.value.
   */
  public InverseBindingListener usernameWatcher = new InverseBindingListener() {
    @Override
    public void onChange() {
      String newValue = TextViewBindingAdapter.getTextString(usernameInput);
      SurveyViewModel viewModel = CredentialsFormBinding.this.mViewModel;
      if (viewModel != null) {
        ValidatedLiveData contact = viewModel.getContact();
        if (contact != null) {
          androidx.lifecycle.MutableLiveData contactContactObj = contact.value;
          if (contactContactObj != null) { contactContactObj.setValue(newValue); }
        }
      }
    }
  };

  /**
   * Same as titleWatcher, but it writes passwordInput text into phone.value.
   */
  public InverseBindingListener passwordWatcher = new InverseBindingListener() {
    @Override
    public void onChange() {
      String newValue = TextViewBindingAdapter.getTextString(passwordInput);
      SurveyViewModel viewModel = CredentialsFormBinding.this.mViewModel;
      if (viewModel != null) {
        ValidatedLiveData phone = viewModel.getPhone();
        if (phone != null) {
          androidx.lifecycle.MutableLiveData phonePhoneObj = phone.value;
          if (phonePhoneObj != null) { phonePhoneObj.setValue(newValue); }
        }
      }
    }
  };

  // Each bit marks a changed variable or observed LiveData; 0x200 rebinds everything.
  public long dirtyFlags = -1L;

  /**
   * Eight tagged views, indices 0 to 7. The progress button is index 7.
   */
  public CredentialsFormBinding(DataBindingComponent _bindingComponent, View _root) {
    this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 8, null));
  }

  private CredentialsFormBinding(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
    // localFieldCount 8 matches the eight observed LiveData slots 0 to 7 handled in onFieldChange().
    super(_bindingComponent, _root, 8, (ProgressButton) bindings[7]);
    this.progressButton.setTag(null);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.titleLayout = (AppInputLayout) bindings[1];
    this.titleLayout.setTag(null);
    this.titleInput = (TextInputEditText) bindings[2];
    this.titleInput.setTag(null);
    this.usernameLayout = (AppInputLayout) bindings[3];
    this.usernameLayout.setTag(null);
    this.usernameInput = (TextInputEditText) bindings[4];
    this.usernameInput.setTag(null);
    this.passwordLayout = (AppInputLayout) bindings[5];
    this.passwordLayout.setTag(null);
    this.passwordInput = (TextInputEditText) bindings[6];
    this.passwordInput.setTag(null);
    // Lets a lookup from the root view return this binding.
    _root.setTag(R.id.dataBinding, this);
    // Both callbacks end in the same submit call, so the ids 2 and 1 do not change the behaviour.
    this.actionListener = new ClickListener(this, 2);
    this.touchListener = new BindingCallback(this, 1);
    synchronized(this) {
      // 0x200 makes the first executeBindings() pass read every value and attach the listeners.
      dirtyFlags = 0x200L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object objectObj, int fieldId) {
    switch (localFieldId) {
      case 0: {
        androidx.lifecycle.MediatorLiveData objectLiveData = (androidx.lifecycle.MediatorLiveData) objectObj;
        if (fieldId == 0) {
          synchronized(this) {
            dirtyFlags |= 0x1L;
          }
          return true;
        }
        return false;
      }
      case 1: {
        LiveData objectLiveData = (LiveData) objectObj;
        if (fieldId == 0) {
          synchronized(this) {
            dirtyFlags |= 0x2L;
          }
          return true;
        }
        return false;
      }
      case 2: {
        androidx.lifecycle.MediatorLiveData objectLiveData = (androidx.lifecycle.MediatorLiveData) objectObj;
        if (fieldId == 0) {
          synchronized(this) {
            dirtyFlags |= 0x4L;
          }
          return true;
        }
        return false;
      }
      case 3: {
        androidx.lifecycle.MediatorLiveData objectLiveData = (androidx.lifecycle.MediatorLiveData) objectObj;
        if (fieldId == 0) {
          synchronized(this) {
            dirtyFlags |= 0x8L;
          }
          return true;
        }
        return false;
      }
      case 4: {
        LiveData objectLiveData = (LiveData) objectObj;
        if (fieldId == 0) {
          synchronized(this) {
            dirtyFlags |= 0x10L;
          }
          return true;
        }
        return false;
      }
      case 5: {
        androidx.lifecycle.MediatorLiveData objectLiveData = (androidx.lifecycle.MediatorLiveData) objectObj;
        if (fieldId == 0) {
          synchronized(this) {
            dirtyFlags |= 0x20L;
          }
          return true;
        }
        return false;
      }
      case 6: {
        androidx.lifecycle.MediatorLiveData objectLiveData = (androidx.lifecycle.MediatorLiveData) objectObj;
        if (fieldId == 0) {
          synchronized(this) {
            dirtyFlags |= 0x40L;
          }
          return true;
        }
        return false;
      }
      case 7: {
        androidx.lifecycle.MediatorLiveData objectLiveData = (androidx.lifecycle.MediatorLiveData) objectObj;
        if (fieldId == 0) {
          synchronized(this) {
            dirtyFlags |= 0x80L;
          }
          return true;
        }
        return false;
      }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    // Copy the flags and clear them under the lock. Changes that arrive during this pass then set
    // fresh bits for the next pass and are not lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    SurveyViewModel viewModel = this.mViewModel;
    java.lang.Integer phoneErrorObjectViewModel0 = null;
    java.lang.Boolean isLoadingObjectViewModel0 = null;
    java.lang.String companyLiveDataObjectViewModel0 = null;
    java.lang.Integer companyErrorObjectViewModel0 = null;
    java.lang.String contactLiveDataObjectViewModel0 = null;
    java.lang.Integer contactErrorObjectViewModel0 = null;
    java.lang.Boolean canSubmitCanSubmitObj = null;
    java.lang.String phoneLiveDataObjectViewModel = null;
    boolean isNotLoading = false;

    // 0x3ff covers the eight slot bits, 0x100 for a new view model and 0x200 for a full bind.
    if ((dirtyFlags & 0x3ffL) != 0) {
      // 0x3c0 is the union of the phone value mask 0x340 and the phone error mask 0x380, so
      // getPhone() is read once for both.
      if ((dirtyFlags & 0x3c0L) != 0) {
        // read viewModel.phone
        ValidatedLiveData phoneViewModel = viewModel!=null?viewModel.getPhone():null;
        // Every mask includes 0x300, so a new view model or a full bind refreshes the field. For
        // example 0x340 = 0x200 | 0x100 | 0x40.
        if ((dirtyFlags & 0x340L) != 0) {
          LiveData phoneValue = phoneViewModel!=null?phoneViewModel.value:null;
          // Ties slot 6 to the current LiveData, so a later change sets 0x40 through onFieldChange(). A null
          // value leaves the text null.
          updateLiveDataRegistration(6, phoneValue);
          phoneLiveDataObjectViewModel = phoneValue!=null?(java.lang.String) phoneValue.getValue():null;
        }
        if ((dirtyFlags & 0x380L) != 0) {
          LiveData phoneError = phoneViewModel!=null?phoneViewModel.error:null;
          updateLiveDataRegistration(7, phoneError);
          phoneErrorObjectViewModel0 = phoneError!=null?(java.lang.Integer) phoneError.getValue():null;
        }
      }
      if ((dirtyFlags & 0x302L) != 0) {
        // read viewModel.isLoading
        LiveData<java.lang.Boolean> isLoadingViewModel = viewModel!=null?viewModel.isLoading:null;
        // The loading state drives the button and the enabled state of all three inputs, so they
        // are locked while a request runs.
        updateLiveDataRegistration(1, isLoadingViewModel);
        isLoadingObjectViewModel0 = isLoadingViewModel!=null?isLoadingViewModel.getValue():null;
        boolean isLoadingObjJavaLangBooleanFalse = safeUnbox(isLoadingObjectViewModel0);
        if((dirtyFlags & 0x302L) != 0) {
            if(isLoadingObjJavaLangBooleanFalse) {
                    dirtyFlags |= 0x800L;
            }
            else {
                    dirtyFlags |= 0x400L;
            }
        }
        isNotLoading = !isLoadingObjJavaLangBooleanFalse;
      }
      if ((dirtyFlags & 0x30cL) != 0) {
        // read viewModel.company
        ValidatedLiveData companyViewModel = viewModel!=null?viewModel.getCompany():null;
        if ((dirtyFlags & 0x304L) != 0) {
          LiveData companyValue = companyViewModel!=null?companyViewModel.value:null;
          updateLiveDataRegistration(2, companyValue);
          companyLiveDataObjectViewModel0 = companyValue!=null?(java.lang.String) companyValue.getValue():null;
        }
        if ((dirtyFlags & 0x308L) != 0) {
          LiveData companyError = companyViewModel!=null?companyViewModel.error:null;
          updateLiveDataRegistration(3, companyError);
          companyErrorObjectViewModel0 = companyError!=null?(java.lang.Integer) companyError.getValue():null;
        }
      }
      if ((dirtyFlags & 0x321L) != 0) {
        // read viewModel.contact
        ValidatedLiveData contactViewModel = viewModel!=null?viewModel.getContact():null;
        if ((dirtyFlags & 0x301L) != 0) {
          LiveData contactValue = contactViewModel!=null?contactViewModel.value:null;
          updateLiveDataRegistration(0, contactValue);
          contactLiveDataObjectViewModel0 = contactValue!=null?(java.lang.String) contactValue.getValue():null;
        }
        if ((dirtyFlags & 0x320L) != 0) {
          LiveData contactError = contactViewModel!=null?contactViewModel.error:null;
          updateLiveDataRegistration(5, contactError);
          contactErrorObjectViewModel0 = contactError!=null?(java.lang.Integer) contactError.getValue():null;
        }
      }
      if ((dirtyFlags & 0x310L) != 0) {
        // read viewModel.canSubmit
        LiveData<java.lang.Boolean> canSubmitViewModel = viewModel!=null?viewModel.canSubmit:null;
        updateLiveDataRegistration(4, canSubmitViewModel);
        canSubmitCanSubmitObj = canSubmitViewModel!=null?canSubmitViewModel.getValue():null;
      }
    }
    // Listeners are attached only on a full bind, not again for each data change.
    if ((dirtyFlags & 0x200L) != 0) {
      ProgressButtonKt.setClickCallback(this.progressButton, actionListener);
      TextViewBindingAdapter.setTextWatcher(this.titleInput, null, null, null, titleWatcher);
      TextViewBindingAdapter.setTextWatcher(this.usernameInput, null, null, null, usernameWatcher);
      InputFieldsKt.setOnDoneAction(this.passwordInput, touchListener);
      TextViewBindingAdapter.setTextWatcher(this.passwordInput, null, null, null, passwordWatcher);
    }
    if ((dirtyFlags & 0x310L) != 0) {
      // A null canSubmit value is passed through unchanged.
      ProgressButtonKt.applyEnabledState(this.progressButton, canSubmitCanSubmitObj);
    }
    if ((dirtyFlags & 0x302L) != 0) {
      ProgressButtonKt.applyProgress(this.progressButton, isLoadingObjectViewModel0);
      this.titleInput.setEnabled(isNotLoading);
      this.usernameInput.setEnabled(isNotLoading);
      this.passwordInput.setEnabled(isNotLoading);
    }
    if ((dirtyFlags & 0x308L) != 0) {
      InputFieldsKt.setInputError(this.titleLayout, companyErrorObjectViewModel0);
    }
    // Text is pushed only when the value bit changes, so unrelated rebinds do not reset what the
    // user typed.
    if ((dirtyFlags & 0x304L) != 0) {
      TextViewBindingAdapter.setText(this.titleInput, companyLiveDataObjectViewModel0);
    }
    if ((dirtyFlags & 0x320L) != 0) {
      InputFieldsKt.setInputError(this.usernameLayout, contactErrorObjectViewModel0);
    }
    if ((dirtyFlags & 0x301L) != 0) {
      TextViewBindingAdapter.setText(this.usernameInput, contactLiveDataObjectViewModel0);
    }
    if ((dirtyFlags & 0x380L) != 0) {
      InputFieldsKt.setInputError(this.passwordLayout, phoneErrorObjectViewModel0);
    }
    if ((dirtyFlags & 0x340L) != 0) {
      TextViewBindingAdapter.setText(this.passwordInput, phoneLiveDataObjectViewModel);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if(dirtyFlags != 0) {
        return true;
      }
      else {
        return false;
      }
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // 8 is the id of the view model variable
    if(8 == variableId) {
      setViewModel((SurveyViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(SurveyViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      dirtyFlags |= 0x100L;
    }
    notifyPropertyChanged(8);
    requestRebind();
  }

  @Override
  public final void onClick(int sourceId, View view) {
    SurveyViewModel viewModel = this.mViewModel;
    if ((viewModel!=null)) {
      viewModel.launchWhen(viewModel.canSubmit, viewModel.stateLiveData, new SurveySubmitCoroutine(viewModel, null));
    }
  }

  @Override
  public final kotlin.Unit onAction(int sourceId) {
      SurveyViewModel viewModel = this.mViewModel;
      if((viewModel!=null)) {
          viewModel.launchWhen(viewModel.canSubmit, viewModel.stateLiveData, new SurveySubmitCoroutine(viewModel, null));
      }
      return null;
  }

  /* flag mapping
      flag 0 (0x1L): viewModel.contact.value
  */
}
