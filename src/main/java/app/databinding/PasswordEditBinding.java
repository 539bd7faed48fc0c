/*
 * Keeps a password-change form in step with a PasswordViewModel: three text inputs, the error
 * messages on their layouts, and a progress submit button. Each observed LiveData owns one
 * registration slot, numbered 0 to 7, and the matching bit in dirtyFlags. onFieldChange sets that
 * bit, while 256 marks a new view model and 512 the first pass. executeBindings takes and clears
 * the bits under the lock, reads only the LiveData whose masks match, then writes to the views.
 * Text typed into an input flows back through an InverseBindingListener into the view model, and a
 * submit click hands a password update job to the view model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import app.generated.callback.ClickListener;
import app.settings.password.PasswordUpdateJobKt;
import app.settings.password.PasswordViewModel;
import app.ui.input.InputFieldsKt;
import app.ui.input.ProgressButtonKt;
import app.validation.rules.ValidatedLiveData;

import com.quabezo.cyclonispasswordmanager.android.R;
import com.quabezo.cyclonispasswordmanager.android.common.widgets.AppInputLayout;
import com.quabezo.cyclonispasswordmanager.android.common.widgets.ComplexityLayout;
import com.quabezo.cyclonispasswordmanager.android.common.widgets.ProgressButton;
import com.google.android.material.textfield.TextInputEditText;

public class PasswordEditBinding extends ComplexityBinding implements ClickListener.ClickHandler {
    /**
     * Maps the complexity_layout id to slot 8 of the array built by mapBindings, after the eight
     * views in slots 0 to 7.
     */
    public static final SparseIntArray viewIdIndex;
    /**
     * These three listeners copy an input's text back into the view model. Each is attached once,
     * on the first pass, through setTextWatcher.
     */
    public InverseBindingListener passwordEditandroidTextAttrChanged;
    public InverseBindingListener confirmEditandroidTextAttrChanged;
    public InverseBindingListener hintEditandroidTextAttrChanged;
    /**
     * Pending-work bitmask. Bits with values 1 to 128 follow registration slots 0 to 7, 256 means
     * the view model was replaced, and 512 requests the one-time setup. Every read and write holds
     * synchronized(this).
     */
    public long dirtyFlags;
    public final NestedScrollView contentScroll;
    public final AppInputLayout passwordLayout;
    public final TextInputEditText passwordEdit;
    public final AppInputLayout confirmLayout;
    public final TextInputEditText confirmEdit;
    public final AppInputLayout hintLayout;
    public final TextInputEditText hintEdit;
    public final ProgressButton submitButton;
    /**
     * Built once from this handler with id 1; onClick below does not branch on the id.
     */
    public final View.OnClickListener submitClickListener;

    static {
        SparseIntArray viewDetails = new SparseIntArray();
        viewDetails.put(R.id.complexity_layout, 8);
        viewIdIndex = viewDetails;
    }

    public PasswordEditBinding(DataBindingComponent component, View root) {
        // Nine slots: 0 to 7 for the views cast below, and 8 for the complexity layout named in
        // viewIdIndex.
        this(component, root, ViewDataBinding.mapBindings(component, root, 9, viewIdIndex));
    }

    private PasswordEditBinding(DataBindingComponent component, View root, Object[] boundViews) {
        // The 8 matches the registration ids 0 through 7 used with updateLiveDataRegistration. The
        // view in slot 8 goes to the parent as its ComplexityLayout.
        super(component, root, 8, (ComplexityLayout) boundViews[8]);
        // Text typed into passwordEdit is stored in the view model's old-password field. Each link
        // (viewModel, field, value) is checked for null, and the text is dropped if one is
        // missing. setValue must run on the main thread, where text watchers fire.
        this.passwordEditandroidTextAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                String string = TextViewBindingAdapter.getTextString(PasswordEditBinding.this.passwordEdit);
                PasswordViewModel viewModel = PasswordEditBinding.this.viewModel;
                if ((viewModel != null)) {
                    ValidatedLiveData validatedLiveData = viewModel.getOldPasswordField();
                    if ((validatedLiveData != null)) {
                        androidx.lifecycle.MutableLiveData liveString = validatedLiveData.value;

                        if (liveString != null) {
                            liveString.setValue(string);
                        }
                    }
                }
            }
        };
        // confirmEdit writes into the new-password field, with the same null checks.
        this.confirmEditandroidTextAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                String string = TextViewBindingAdapter.getTextString(PasswordEditBinding.this.confirmEdit);
                PasswordViewModel viewModel = PasswordEditBinding.this.viewModel;
                if ((viewModel != null)) {
                    ValidatedLiveData validatedLiveData = viewModel.getNewPasswordField();
                    if ((validatedLiveData != null)) {
                        androidx.lifecycle.MutableLiveData liveString = validatedLiveData.value;

                        if (liveString != null) {
                            liveString.setValue(string);
                        }
                    }
                }
            }
        };
        // hintEdit writes into the confirm-password field, with the same null checks.
        this.hintEditandroidTextAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                String string = TextViewBindingAdapter.getTextString(PasswordEditBinding.this.hintEdit);
                PasswordViewModel viewModel = PasswordEditBinding.this.viewModel;
                if ((viewModel != null)) {
                    ValidatedLiveData validatedLiveData = viewModel.getConfirmPasswordField();
                    if ((validatedLiveData != null)) {
                        androidx.lifecycle.MutableLiveData liveString = validatedLiveData.value;

                        if (liveString != null) {
                            liveString.setValue(string);
                        }
                    }
                }
            }
        };
        // Replaced by 512 below before the first rebind is requested.
        this.dirtyFlags = -1L;
        this.contentScroll = (NestedScrollView) boundViews[0];
        // Each mapped view has its tag cleared once it is held in a field.
        this.contentScroll.setTag((Object) null);
        this.passwordLayout = (AppInputLayout) boundViews[1];
        this.passwordLayout.setTag(null);
        this.passwordEdit = (TextInputEditText) boundViews[2];
        this.passwordEdit.setTag(null);
        this.confirmLayout = (AppInputLayout) boundViews[3];
        this.confirmLayout.setTag(null);
        this.confirmEdit = (TextInputEditText) boundViews[4];
        this.confirmEdit.setTag(null);
        this.hintLayout = (AppInputLayout) boundViews[5];
        this.hintLayout.setTag(null);
        this.hintEdit = (TextInputEditText) boundViews[6];
        // Unlike the other views, hintEdit keeps a tag, the string "input".
        this.hintEdit.setTag("input");
        this.submitButton = (ProgressButton) boundViews[7];
        this.submitButton.setTag(null);
        // Lets data binding find this binding again from the root view.
        root.setTag(R.id.dataBinding, this);
        this.submitClickListener = new app.generated.callback.ClickListener(this, 1);
        // mark everything dirty so the first pass binds all views
        synchronized (this) {
            // 512 is part of every mask in executeBindings. This one bit therefore makes the first
            // pass read all the LiveData, and also attach the watchers and the click callback,
            // which only 512 does.
            this.dirtyFlags = 512L;
        }
        // Schedules executeBindings rather than running it now.
        requestRebind();
    }

    /**
     * Each pass evaluates only what the dirty bits ask for. Example: the new-password value
     * changes and onFieldChange sets 2. Masks 898 and 770 both contain 2 but 896 does not, so the
     * pass reads that value and sets confirmEdit's text, while its error and every other view are
     * left alone.
     */
    @Override
    public void executeBindings() {
        Boolean submitEnabled = null;
        String newPassword = null;
        Integer newError = null;
        Boolean isLoading = null;
        boolean inputEnabled = false;
        String confirmPassword = null;
        Integer confirmError = null;
        String oldPassword = null;
        Integer oldError = null;
        long flags;
        // Taking and clearing the flags under the lock means a change arriving mid-pass sets a
        // fresh bit and gets its own pass, instead of being lost.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        PasswordViewModel viewModel = this.viewModel;
        // 1023 is all ten bits; with none set, the pass writes nothing.
        if ((((1023L & flags)) != 0)) {
            if ((((769L & flags)) != 0)) {
                LiveData<Boolean> submitLive = null;
                if ((viewModel != null)) {
                    submitLive = viewModel.getSubmitEnabled();
                }
                // Points slot 0 at the current LiveData. With a null view model it gets null, so
                // the old LiveData stops triggering rebinds.
                updateLiveDataRegistration(0, submitLive);
                if (submitLive != null) {
                    submitEnabled = submitLive.getValue();
                }
            }
            // 898 covers both parts of the new-password field, bits 2 and 128, so the field is
            // fetched once for either.
            if ((((898L & flags)) != 0)) {
                ValidatedLiveData newPasswordField = null;
                if ((viewModel != null)) {
                    newPasswordField = viewModel.getNewPasswordField();
                }
                // 770 = 512 + 256 + 2, the value slot 1.
                if ((((770L & flags)) != 0)) {
                    LiveData newPasswordLive = null;
                    if (newPasswordField != null) {
                        newPasswordLive = newPasswordField.value;
                    }
                    updateLiveDataRegistration(1, newPasswordLive);
                    if (newPasswordLive != null) {
                        newPassword = (String) newPasswordLive.getValue();
                    }
                }
                if ((((896L & flags)) != 0)) {
                    LiveData newErrorLive = null;
                    if (newPasswordField != null) {
                        newErrorLive = newPasswordField.error;
                    }
                    updateLiveDataRegistration(7, newErrorLive);
                    if (newErrorLive != null) {
                        newError = (Integer) newErrorLive.getValue();
                    }
                }
            }
            // 776 = 512 + 256 + 8, the loading slot. All three inputs and the button depend on it.
            if ((((776L & flags)) != 0)) {
                LiveData<Boolean> isLoadingLive = null;
                if ((viewModel != null)) {
                    isLoadingLive = viewModel.isLoading;
                }
                updateLiveDataRegistration(3, isLoadingLive);
                if (isLoadingLive != null) {
                    isLoading = isLoadingLive.getValue();
                }
                // safeUnbox turns a null loading value into false, so the inputs stay enabled
                // until the view model reports loading.
                inputEnabled = ViewDataBinding.safeUnbox(!ViewDataBinding.safeUnbox(isLoading));
            }
            // 788 = 512 + 256 + 4 + 16: the value and error slots of the confirm field.
            if ((((788L & flags)) != 0)) {
                ValidatedLiveData confirmPasswordField = null;
                if ((viewModel != null)) {
                    confirmPasswordField = viewModel.getConfirmPasswordField();
                }
                if ((((772L & flags)) != 0)) {
                    LiveData confirmPasswordLive = null;
                    if (confirmPasswordField != null) {
                        confirmPasswordLive = confirmPasswordField.value;
                    }
                    updateLiveDataRegistration(2, confirmPasswordLive);
                    if (confirmPasswordLive != null) {
                        confirmPassword = (String) confirmPasswordLive.getValue();
                    }
                }
                if ((((784L & flags)) != 0)) {
                    LiveData confirmErrorLive = null;
                    if (confirmPasswordField != null) {
                        confirmErrorLive = confirmPasswordField.error;
                    }
                    updateLiveDataRegistration(4, confirmErrorLive);
                    if (confirmErrorLive != null) {
                        confirmError = (Integer) confirmErrorLive.getValue();
                    }
                }
            }
            // 864 = 512 + 256 + 32 + 64: the value and error slots of the old-password field.
            if ((((864L & flags)) != 0)) {
                ValidatedLiveData oldPasswordField = null;
                if ((viewModel != null)) {
                    oldPasswordField = viewModel.getOldPasswordField();
                }
                if ((((800L & flags)) != 0)) {
                    LiveData oldPasswordLive = null;
                    if (oldPasswordField != null) {
                        oldPasswordLive = oldPasswordField.value;
                    }
                    updateLiveDataRegistration(5, oldPasswordLive);
                    if (oldPasswordLive != null) {
                        oldPassword = (String) oldPasswordLive.getValue();
                    }
                }
                if ((((832L & flags)) != 0)) {
                    LiveData oldErrorLive = null;
                    if (oldPasswordField != null) {
                        oldErrorLive = oldPasswordField.error;
                    }
                    updateLiveDataRegistration(6, oldErrorLive);
                    if (oldErrorLive != null) {
                        oldError = (Integer) oldErrorLive.getValue();
                    }
                }
            }
        }
        // Each view write below uses the same mask as the read that filled its variable. A
        // variable still holding its initial null or false is therefore never written.
        if ((((832L & flags)) != 0)) {
            // passwordLayout shows the old-password error.
            InputFieldsKt.setInputError(passwordLayout, oldError);
        }
        if ((((776L & flags)) != 0)) {
            passwordEdit.setEnabled(inputEnabled);
            confirmEdit.setEnabled(inputEnabled);
            hintEdit.setEnabled(inputEnabled);
            // isLoading may still be null here, when there is no view model or no value.
            ProgressButtonKt.applyProgress(submitButton, isLoading);
        }
        if ((((800L & flags)) != 0)) {
            // TextViewBindingAdapter.setText skips text equal to what is shown, so the value the
            // watcher just stored is not written back again.
            TextViewBindingAdapter.setText(passwordEdit, oldPassword);
        }
        // Only the first pass attaches these. A new view model does not need them again, because
        // the listeners read viewModel each time they fire.
        if ((((512L & flags)) != 0)) {
            TextViewBindingAdapter.setTextWatcher(passwordEdit, null, null, null, passwordEditandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(confirmEdit, null, null, null, confirmEditandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(hintEdit, null, null, null, hintEditandroidTextAttrChanged);
            ProgressButtonKt.setClickCallback(submitButton, submitClickListener);
        }
        if ((((896L & flags)) != 0)) {
            // confirmLayout shows the new-password error and confirmEdit the new-password text.
            // hintLayout and hintEdit below carry the confirm-password field.
            InputFieldsKt.setInputError(confirmLayout, newError);
        }
        if ((((770L & flags)) != 0)) {
            TextViewBindingAdapter.setText(confirmEdit, newPassword);
        }
        if ((((784L & flags)) != 0)) {
            InputFieldsKt.setInputError(hintLayout, confirmError);
        }
        if ((((772L & flags)) != 0)) {
            TextViewBindingAdapter.setText(hintEdit, confirmPassword);
        }
        if ((((769L & flags)) != 0)) {
            // Runs for 769 = 512 + 256 + 1, the submit-enabled slot.
            ProgressButtonKt.applyEnabledState(submitButton, submitEnabled);
        }
    }

    /**
     * True while any bit is set, including the 512 set in the constructor until the first pass
     * runs.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            } else {
                return false;
            }
        }
    }

    /**
     * Bit 256 is in every mask except the watcher setup, so a new view model re-reads and
     * re-registers all eight LiveData. 8 is the variable id that setVariable accepts.
     */
    @Override
    public void setViewModel(PasswordViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 256L;
        }
        notifyPropertyChanged(8);
        requestRebind();
    }

    /**
     * Only id 8 is handled; other ids return false. A value of the wrong type fails the cast with
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object value) {
        if ((8 == variableId)) {
            setViewModel((PasswordViewModel) value);
            return true;
        } else {
            return false;
        }
    }

    /**
     * The case number is the slot passed to updateLiveDataRegistration, and the bit set is 1
     * shifted left by it, so slot 7 sets 128. Only fieldId 0 marks work. Any other fieldId, or an
     * unknown slot, returns false and sets no bit.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                LiveData submitEnabledLive = (LiveData) object;
                if ((fieldId != 0)) {
                    return false;
                } else {
                    synchronized (this) {
                        this.dirtyFlags |= 1L;
                    }
                    return true;
                }
            case 1:
                androidx.lifecycle.MediatorLiveData newPasswordLive = (androidx.lifecycle.MediatorLiveData) object;
                if ((fieldId != 0)) {
                    return false;
                } else {
                    synchronized (this) {
                        this.dirtyFlags |= 2L;
                    }
                    return true;
                }
            case 2:
                androidx.lifecycle.MediatorLiveData confirmPasswordLive = (androidx.lifecycle.MediatorLiveData) object;
                if ((fieldId != 0)) {
                    return false;
                } else {
                    synchronized (this) {
                        this.dirtyFlags |= 4L;
                    }
                    return true;
                }
            case 3:
                LiveData isLoadingLive = (LiveData) object;
                if ((fieldId != 0)) {
                    return false;
                } else {
                    synchronized (this) {
                        this.dirtyFlags |= 8L;
                    }
                    return true;
                }
            case 4:
                androidx.lifecycle.MediatorLiveData confirmErrorLive = (androidx.lifecycle.MediatorLiveData) object;
                if ((fieldId != 0)) {
                    return false;
                } else {
                    synchronized (this) {
                        this.dirtyFlags |= 16L;
                    }
                    return true;
                }
            case 5:
                androidx.lifecycle.MediatorLiveData oldPasswordLive = (androidx.lifecycle.MediatorLiveData) object;
                if ((fieldId != 0)) {
                    return false;
                } else {
                    synchronized (this) {
                        this.dirtyFlags |= 32L;
                    }
                    return true;
                }
            case 6:
                androidx.lifecycle.MediatorLiveData oldErrorLive = (androidx.lifecycle.MediatorLiveData) object;
                if ((fieldId != 0)) {
                    return false;
                } else {
                    synchronized (this) {
                        this.dirtyFlags |= 64L;
                    }
                    return true;
                }
            case 7:
                androidx.lifecycle.MediatorLiveData newErrorLive = (androidx.lifecycle.MediatorLiveData) object;
                if ((fieldId != 0)) {
                    return false;
                } else {
                    synchronized (this) {
                        this.dirtyFlags |= 128L;
                    }
                    return true;
                }
        }
        return false;
    }

    /**
     * Ignores sourceId and the view. With a view model, it passes three things to launchWhen: the
     * submit-enabled LiveData, the result of getEvents, and a lambda that builds PasswordUpdateJob
     * for this view model. With no view model, the click is dropped.
     */
    @Override
    public final void onClick(int sourceId, View view) {
        PasswordViewModel viewModel = this.viewModel;
        if ((viewModel != null)) {
            viewModel.launchWhen(viewModel.getSubmitEnabled(), viewModel.getEvents(), (scope, continuation) -> PasswordUpdateJobKt.PasswordUpdateJob(viewModel, continuation));
        }
    }
}
