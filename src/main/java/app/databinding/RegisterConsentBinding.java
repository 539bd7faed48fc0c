/*
 * Binds a registration consent screen to a RegistrationViewModel: two checkboxes, their
 * link-formatted labels and a progress action button. Ten LiveData values from the model are
 * observed by slot, and each change sets one bit in dirtyFlags. executeBindings then rebuilds only
 * the views whose mask overlaps the pending bits. Checkbox toggles flow back to the model through
 * two inverse listeners, and a button click goes through ClickListener to onClick, which hands the
 * agreement state to the model's launchWhen.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.lifecycle.LiveData;

import access.registration.injection.LicenseNextClickContinuation;
import access.registration.injection.RegistrationViewModel;
import app.support.TextViewUtilsKt;
import app.generated.callback.ClickListener;
import app.ui.input.ProgressButtonKt;
import com.quabezo.cyclonispasswordmanager.android.R;
import com.quabezo.cyclonispasswordmanager.android.common.widgets.ProgressButton;

public class RegisterConsentBinding extends PasswordOptionsBinding implements ClickListener.ClickHandler {

    /**
     * Maps the consent_title view id to slot 6 of the array that mapBindings returns, the slot the
     * constructor casts to the TextView passed to the superclass.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.consent_title, 6);
    }

    /**
     * Created once in the constructor with id 1 and installed on the action button during the
     * first bind; clicks arrive in onClick.
     */
    public final View.OnClickListener clickListener;
    public final ConstraintLayout rootLayout;

    // listeners writing the checkbox state back to the view model
    public InverseBindingListener marketingCheckedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // This listener is registered on firstCheckBox in executeBindings and copies that box's
            // state into getEulaAgreed(). Nothing is written while options or that value is null.
            boolean isChecked = firstCheckBox.isChecked();
            if (null != options && null != options.getEulaAgreed()) {
                options.getEulaAgreed().setValue(isChecked);
            }
        }
    };
    public InverseBindingListener eulaCheckedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // This listener is registered on secondCheckBox and copies that box's state into
            // getMarketingAgreed(). It is skipped while options or that value is null.
            boolean isChecked = secondCheckBox.isChecked();
            if (null != options && null != options.getMarketingAgreed()) {
                options.getMarketingAgreed().setValue(isChecked);
            }
        }
    };

    /**
     * Pending updates as bits: 0x1 to 0x200 follow LiveData slots 0 to 9 in onFieldChange order,
     * 0x400 marks a new model and 0x800 the first bind. The constructor replaces the -1
     * initializer with 0x800.
     */
    public long dirtyFlags = -1L;

    public RegisterConsentBinding(DataBindingComponent stateSet, View root) {
        // mapBindings walks the inflated layout and returns seven views, which the private
        // constructor casts by position.
        this(stateSet, root, ViewDataBinding.mapBindings(stateSet, root, 7, viewIds));
    }

    private RegisterConsentBinding(DataBindingComponent stateSet, View root, Object[] bindings) {
        // The 10 is the number of LiveData slots, 0 to 9, that executeBindings registers and
        // onFieldChange dispatches on.
        super(stateSet, root, 10
                , (ProgressButton) bindings[5]
                , (TextView) bindings[6], (CheckBox) bindings[1]
                , (TextView) bindings[2], (CheckBox) bindings[3]
                , (TextView) bindings[4]);

        // Each looked-up view has its tag cleared, and the root instead carries this binding under
        // R.id.dataBinding so the binding can be found from the view.
        actionButton.setTag(null);
        firstCheckBox.setTag(null);
        firstLabel.setTag(null);
        secondCheckBox.setTag(null);
        secondLabel.setTag(null);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        clickListener = new ClickListener(this, 1);

        synchronized (this) {
            // Only the first-bind bit is set. Every mask in executeBindings includes 0x800, so the
            // first pass fills all views and installs the listeners.
            dirtyFlags = 0x00800L;
        }
        requestRebind();
    }

    @Override
    public final void onClick(final int kViewIdBinding, View view) {
        if (null != options) {
            options.launchWhen(
                    options.getAgreementsAccepted()
                    , options.accountState
                    , new LicenseNextClickContinuation(options, null)
            );
        }
    }

    /**
     * Executes binding expressions for all variables and bindings defined in XML.
     **/
    @Override
    public void executeBindings() {
        // The flags are copied and reset under the lock, so a change that arrives while this pass
        // runs sets fresh bits and is handled by a later pass instead of being lost.
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        final RegistrationViewModel options = this.options;
        LiveData<Boolean> stateIsAccepted = null;
        Boolean isAccepted = null;
        LiveData<String> termsLink = null;
        String prepTermsText = null;
        String marketingConsentText = null;
        LiveData<String> phoneUsaLink = null;
        CharSequence phoneUsaText = null;
        LiveData<String> unsubscribeLink = null;
        CharSequence unsubscribeText = null;
        LiveData<String> specialDiscountLink = null;
        CharSequence specialDiscountText = null;
        LiveData<Boolean> isLoading = null;
        Boolean isLoadingState = null;
        LiveData<Boolean> marketingAgreed = null;
        boolean isMarketingAgreed = false;
        LiveData<Boolean> eulaAgreed = null;
        boolean isEulaChecked = false;
        LiveData<String> phoneWorldwideLink = null;
        CharSequence phoneWorldwideText = null;
        LiveData<String> privacyPolicyLink = null;
        CharSequence privacyPolicyText = null;

        // 0xfff covers every bit. Each inner mask joins one or more LiveData bits with 0x400 and
        // 0x800, so a new model or the first bind recomputes every value.
        if ((dirtyFlags & 0xfffL) != 0L) {
            // 0xd09 is 0x800, 0x400, 0x100, 0x8 and 0x1, so a change to the unsubscribe, USA phone
            // or worldwide phone link rebuilds the marketing text. Example: dirty 0x8 matches here
            // but not 0xc02, 0xc94, 0xc20, 0xc40 or 0xe00, so only secondLabel is redrawn.
            if ((dirtyFlags & 0xd09L) != 0L) {
                if (null != options) {
                    unsubscribeLink = options.getUnsubscribeLink();
                    phoneUsaLink = options.getPhoneUsaLink();
                    phoneWorldwideLink = options.getPhoneWorldwideLink();
                }
                // Registration ties each LiveData to the slot number that onFieldChange later
                // receives, and it runs even with no model, passing null. These numbers must match
                // the switch cases and the bit each handler sets.
                updateLiveDataRegistration(0, unsubscribeLink);
                updateLiveDataRegistration(3, phoneUsaLink);
                updateLiveDataRegistration(8, phoneWorldwideLink);

                if (null != unsubscribeLink) {
                    unsubscribeText = unsubscribeLink.getValue();
                }
                if (null != phoneUsaLink) {
                    phoneUsaText = phoneUsaLink.getValue();
                }
                if (null != phoneWorldwideLink) {
                    phoneWorldwideText = phoneWorldwideLink.getValue();
                }

                // The three link values fill the marketing consent string resource in order; with
                // no model all three are null.
                marketingConsentText = String.format(
                        secondLabel.getResources().getString(R.string.access_text_register_marketing_consent)
                        , unsubscribeText
                        , phoneUsaText
                        , phoneWorldwideText
                );
            }
            if ((dirtyFlags & 0xc02L) != 0L) {
                if (null != options) {
                    isLoading = options.isLoading;
                }
                updateLiveDataRegistration(1, isLoading);

                if (null != isLoading) {
                    isLoadingState = isLoading.getValue();
                }
            }
            // 0xc94 gathers the discount (0x4), privacy policy (0x10) and EULA link (0x80) bits,
            // and all three feed the EULA consent text shown in firstLabel.
            if ((dirtyFlags & 0xc94L) != 0L) {
                if (null != options) {
                    specialDiscountLink = options.getSpecialDiscountLink();
                    privacyPolicyLink = options.getPrivacyPolicyLink();
                    termsLink = options.getEulaLink();
                }
                updateLiveDataRegistration(2, specialDiscountLink);
                updateLiveDataRegistration(4, privacyPolicyLink);
                updateLiveDataRegistration(7, termsLink);
                if (null != specialDiscountLink) {
                    specialDiscountText = specialDiscountLink.getValue();
                }
                if (null != privacyPolicyLink) {
                    privacyPolicyText = privacyPolicyLink.getValue();
                }
                if (null != termsLink) {
                    prepTermsText = termsLink.getValue();
                }

                // prepTermsText first holds the raw EULA link value and is then overwritten by the
                // formatted consent string built from it and the other two links.
                prepTermsText = String.format(
                        firstLabel.getResources().getString(R.string.access_text_register_eula_consent)
                        , prepTermsText
                        , privacyPolicyText
                        , specialDiscountText
                );
            }
            if ((dirtyFlags & 0xc20L) != 0L) {
                if (null != options) {
                    marketingAgreed = options.getMarketingAgreed();
                }
                updateLiveDataRegistration(5, marketingAgreed);

                // safeUnbox turns a null value, or a missing LiveData, into false, so the checkbox
                // shows unchecked until the model has a value.
                isMarketingAgreed = ViewDataBinding.safeUnbox(
                        null != marketingAgreed ? marketingAgreed.getValue() : null);
            }
            if ((dirtyFlags & 0xc40L) != 0L) {
                if (null != options) {
                    eulaAgreed = options.getEulaAgreed();
                }
                updateLiveDataRegistration(6, eulaAgreed);

                isEulaChecked = ViewDataBinding.safeUnbox(null != eulaAgreed ? eulaAgreed.getValue() : null);
            }
            // 0xe00 is the agreements-accepted bit 0x200 plus 0x400 and 0x800, and its value sets
            // the action button's enabled state. isAccepted stays a boxed Boolean and can be null.
            if ((dirtyFlags & 0xe00L) != 0L) {
                if (null != options) {
                    stateIsAccepted = options.getAgreementsAccepted();
                }
                updateLiveDataRegistration(9, stateIsAccepted);

                if (null != stateIsAccepted) {
                    isAccepted = stateIsAccepted.getValue();
                }
            }
        }
        // Listeners are installed only on the first bind. setOptions does not set 0x800, so a new
        // model keeps the same listeners, which read the current options field when they fire.
        if ((dirtyFlags & 0x800L) != 0L) {
            ProgressButtonKt.setClickCallback(actionButton, clickListener);
            CompoundButtonBindingAdapter.setListeners(firstCheckBox, null, marketingCheckedListener);
            CompoundButtonBindingAdapter.setListeners(secondCheckBox, null, eulaCheckedListener);
        }
        if ((dirtyFlags & 0xe00L) != 0L) {
            ProgressButtonKt.applyEnabledState(actionButton, isAccepted);
        }
        if ((dirtyFlags & 0xc02L) != 0L) {
            ProgressButtonKt.applyProgress(actionButton, isLoadingState);
        }
        // The first checkbox shows the EULA value and the second the marketing value, matching the
        // model field that each inverse listener writes.
        if ((dirtyFlags & 0xc40L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(firstCheckBox, isEulaChecked);
        }
        if ((dirtyFlags & 0xc94L) != 0L) {
            TextViewUtilsKt.setLinkText(firstLabel, prepTermsText);
        }
        if ((dirtyFlags & 0xc20L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(secondCheckBox, isMarketingAgreed);
        }
        if ((dirtyFlags & 0xd09L) != 0L) {
            TextViewUtilsKt.setLinkText(secondLabel, marketingConsentText);
        }
    }

    @Override
    public boolean onFieldChange(final int kField, final Object otherBinder, int m) {
        switch (kField) {
            case 0:
                return onChangeOptionsUnsubscribeLink((LiveData<String>) otherBinder, m);
            case 1:
                return onChangeOptionsIsLoading((LiveData<Boolean>) otherBinder, m);
            case 2:
                return onChangeOptionsSpecialDiscountLink((LiveData<String>) otherBinder, m);
            case 3:
                return onChangeOptionsPhoneUsaLink((LiveData<String>) otherBinder, m);
            case 4:
                return onChangeOptionsPrivacyPolicyLink((LiveData<String>) otherBinder, m);
            case 5:
                return onChangeOptionsMarketingAgreed((androidx.lifecycle.MutableLiveData<Boolean>) otherBinder, m);
            case 6:
                return onChangeOptionsEulaAgreed((androidx.lifecycle.MutableLiveData<Boolean>) otherBinder, m);
            case 7:
                return onChangeOptionsEulaLink((LiveData<String>) otherBinder, m);
            case 8:
                return onChangeOptionsPhoneWorldwideLink((LiveData<String>) otherBinder, m);
            case 9:
                return onChangeOptionsAgreementsAccepted((LiveData<Boolean>) otherBinder, m);
        }
        return false;
    }

    private boolean onChangeOptionsUnsubscribeLink(LiveData<String> link, int l) {
        // Only change id 0, the LiveData value change, marks bit 0x1. The other handlers follow
        // the same pattern, each with its own bit from 0x2 to 0x200.
        if (l == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeOptionsIsLoading(LiveData<Boolean> loading, int l) {
        if (l == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeOptionsSpecialDiscountLink(LiveData<String> link, int l) {
        if (l == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeOptionsPhoneUsaLink(LiveData<String> link, int l) {
        if (l == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeOptionsPrivacyPolicyLink(LiveData<String> link, int l) {
        if (l == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeOptionsMarketingAgreed(androidx.lifecycle.MutableLiveData<Boolean> consent, int l) {
        if (l == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeOptionsEulaAgreed(androidx.lifecycle.MutableLiveData<Boolean> consent, int l) {
        if (l == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeOptionsEulaLink(LiveData<String> link, int l) {
        if (l == 0) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeOptionsPhoneWorldwideLink(LiveData<String> link, int l) {
        if (l == 0) {
            synchronized (this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeOptionsAgreementsAccepted(LiveData<Boolean> accepted, int l) {
        if (l == 0) {
            synchronized (this) {
                dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit counts as pending, including the first-bind and new-model bits.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, final Object value) {
        boolean variableSet = true;
        // Variable id 8 is the only one this binding accepts, the same id setOptions reports
        // through notifyPropertyChanged. Any other id returns false so the caller knows it was not
        // applied.
        if (8 == variableId) {
            setOptions((RegistrationViewModel) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOptions(final RegistrationViewModel boundOptions) {
        options = boundOptions;
        synchronized (this) {
            // Bit 0x400 is in every value mask in executeBindings but not in the listener mask
            // 0x800. A new model therefore refreshes all texts, checks and button state without
            // reinstalling listeners.
            dirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(8);
        requestRebind();
    }
}
