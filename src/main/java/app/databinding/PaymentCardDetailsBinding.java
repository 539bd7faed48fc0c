/*
 * Keeps a payment-card details form in sync with a CardViewModel in both directions. Values and
 * error codes held in the view model's LiveData are pushed into the text inputs, the switch, the
 * header and the input layouts, while text watchers and a switch listener write user edits back
 * into the same LiveData. Every piece of state is one bit in dirtyFlags: bits 0 to 17 stand for
 * the 18 observed LiveData objects, bit 18 for the view model variable and bit 19 for the first
 * bind. onFieldChange and setVariable only set bits, and executeBindings later reads and clears
 * them, touching only the views whose bits are set. Taps on three inputs go through onClick, which
 * posts an action id to the view model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.generated.callback.ClickListener;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.util.AppUtils;
import app.ui.input.InputFieldsKt;
import app.validation.rules.FieldValidator;
import app.vault.details.DetailsHeaderBinder;
import app.vault.details.DetailsViewModel;
import app.ui.cardform.CardFormBindings;
import app.vault.payment.card.CardViewModel;

import com.quabezo.api.models.Address;
import com.quabezo.api.models.PaymentCard;
import com.quabezo.cyclonispasswordmanager.android.R;
import com.quabezo.cyclonispasswordmanager.android.common.widgets.AppInputLayout;
import com.quabezo.cyclonispasswordmanager.android.screens.home.vault.core.details.DetailsHeaderSharingView;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;

import java.util.Date;

//noinspection all
public class PaymentCardDetailsBinding extends DetailsBinding implements ClickListener.ClickHandler {

    /**
     * Maps a view id to its slot in the array filled by mapBindings. Only the footnote view is
     * placed by id here, and slot 20 is the last of the 21 slots the public constructor asks for.
     */
    public static final SparseIntArray indexByViewId = new SparseIntArray();

    static {
        // Slot 20 is passed to the base constructor as its first View argument.
        indexByViewId.put(R.id.footnote, 20);
    }

    public final NestedScrollView scrollView;
    /**
     * Each of the three click listeners carries its own source id (3, 1 and 2, set in the
     * constructor), so the shared onClick can tell which input was tapped.
     */
    public final View.OnClickListener addressClickListener;
    public final View.OnClickListener expirationClickListener;
    public final View.OnClickListener colorClickListener;

    public final ConstraintLayout rootLayout;
    /**
     * Five of these inputs are both written by executeBindings and watched for edits. Expiration,
     * color and address are only written, and they post an action on tap instead of taking typed
     * text.
     */
    public final TextInputEditText holderNameInput;
    public final TextInputEditText expirationInput;
    public final TextInputEditText colorInput;
    public final TextInputEditText addressInput;
    public final TextInputEditText numberInput;
    public final TextInputEditText cvvInput;
    public final TextInputEditText cityInput;
    public final TextInputEditText zipInput;

    /**
     * Reverse binding for holderNameInput: on each text change it copies the current text into the
     * view model's securityCode field value. Every step is null-checked, so an edit made before a
     * view model is set, or while a field or its LiveData is null, is dropped without error.
     */
    public InverseBindingListener holderNameWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(PaymentCardDetailsBinding.this.holderNameInput);
            CardViewModel viewModel = PaymentCardDetailsBinding.this.viewModel;

            if (viewModel != null) {
                FieldValidator field = viewModel.securityCode;
                if (field != null) {
                    MutableLiveData<String> value = field.value;
                    if (value != null) {
                        // Setting the value makes the LiveData notify, which comes back through
                        // onFieldChange as local field 9 and rebinds this same input.
                        // TextViewBindingAdapter.setText leaves the view alone when the text
                        // already matches, so the round trip stops there.
                        value.setValue(text);
                    }
                }
            }
        }
    };

    /**
     * Same pattern as holderNameWatcher: numberInput's text goes into the view model's note field,
     * whose value is registered as local field 3.
     */
    public InverseBindingListener numberWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(PaymentCardDetailsBinding.this.numberInput);
            CardViewModel viewModel = PaymentCardDetailsBinding.this.viewModel;

            if (viewModel != null) {
                FieldValidator field = viewModel.note;
                if (field != null) {
                    MutableLiveData<String> value = field.value;
                    if (value != null) {
                        value.setValue(text);
                    }
                }
            }
        }
    };

    /**
     * cvvInput's text goes into the title field value, registered as local field 0.
     */
    public InverseBindingListener cvvWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(PaymentCardDetailsBinding.this.cvvInput);
            CardViewModel viewModel = PaymentCardDetailsBinding.this.viewModel;

            if (viewModel != null) {
                FieldValidator field = viewModel.title;
                if (field != null) {
                    MutableLiveData<String> value = field.value;
                    if (value != null) {
                        value.setValue(text);
                    }
                }
            }
        }
    };

    /**
     * cityInput's text goes into the cardholderName field value, registered as local field 5.
     */
    public InverseBindingListener cityWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(PaymentCardDetailsBinding.this.cityInput);
            CardViewModel viewModel = PaymentCardDetailsBinding.this.viewModel;

            if (viewModel != null) {
                FieldValidator field = viewModel.cardholderName;
                if (field != null) {
                    MutableLiveData<String> value = field.value;
                    if (value != null) {
                        value.setValue(text);
                    }
                }
            }
        }
    };

    /**
     * zipInput's text goes into the cardNumber field value, registered as local field 2.
     */
    public InverseBindingListener zipWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(PaymentCardDetailsBinding.this.zipInput);
            CardViewModel viewModel = PaymentCardDetailsBinding.this.viewModel;

            if (viewModel != null) {
                FieldValidator field = viewModel.cardNumber;
                if (field != null) {
                    MutableLiveData<String> value = field.value;
                    if (value != null) {
                        value.setValue(text);
                    }
                }
            }
        }
    };

    /**
     * Reverse binding for the sharing switch: the checked state is written as a Boolean into the
     * passwordProtected field value. executeBindings observes that value as local field 4 and
     * feeds it back through setChecked.
     */
    public InverseBindingListener switchWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean checked = PaymentCardDetailsBinding.this.sharingSwitch.isChecked();
            CardViewModel viewModel = PaymentCardDetailsBinding.this.viewModel;

            if (viewModel != null) {
                FieldValidator field = viewModel.passwordProtected;
                if (field != null) {
                    MutableLiveData<Boolean> value = field.value;
                    if (value != null) {
                        value.setValue(checked);
                    }
                }
            }
        }
    };
    /**
     * Bit set of pending work, guarded by synchronizing on this binding. It starts as all ones,
     * but the constructor replaces it with bit 19 alone before the first bind.
     */
    public long dirtyFlags = -1L;

    /**
     * mapBindings walks the root view and fills a 21-slot array, using indexByViewId to place
     * views found by id. The private constructor then casts each slot to its view type.
     */
    public PaymentCardDetailsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, indexByViewId));
    }

    private PaymentCardDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class receives 18 as the number of local observable fields, matching ids 0 to
        // 17 used by updateLiveDataRegistration and onFieldChange. It also receives the footnote
        // view, the header view, eight input layouts and the switch, each from a fixed slot.
        super(bindingComponent, root, 18, (View) bindings[20], (DetailsHeaderSharingView) bindings[2], (AppInputLayout) bindings[15], (AppInputLayout) bindings[13], (AppInputLayout) bindings[9], (AppInputLayout) bindings[11], (AppInputLayout) bindings[5], (AppInputLayout) bindings[17], (AppInputLayout) bindings[7], (SwitchMaterial) bindings[19], (AppInputLayout) bindings[3]);

        this.sharingView.setTag(null);
        this.scrollView = (NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.holderNameInput = (TextInputEditText) bindings[10];
        this.holderNameInput.setTag(null);
        this.expirationInput = (TextInputEditText) bindings[12];
        this.expirationInput.setTag(null);
        this.colorInput = (TextInputEditText) bindings[14];
        this.colorInput.setTag(null);
        this.addressInput = (TextInputEditText) bindings[16];
        this.addressInput.setTag(null);
        this.numberInput = (TextInputEditText) bindings[18];
        this.numberInput.setTag(null);
        this.cvvInput = (TextInputEditText) bindings[4];
        this.cvvInput.setTag(null);
        this.cityInput = (TextInputEditText) bindings[6];
        this.cityInput.setTag(null);
        this.zipInput = (TextInputEditText) bindings[8];
        this.zipInput.setTag(null);
        this.titleLayout.setTag(null);
        this.usernameLayout.setTag(null);
        this.passwordLayout.setTag(null);
        this.urlLayout.setTag(null);
        this.notesLayout.setTag(null);
        this.emailLayout.setTag(null);
        this.websiteLayout.setTag(null);
        this.sharingSwitch.setTag(null);
        this.tagsLayout.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding, so code holding only the
        // root can get the binding back.
        root.setTag(R.id.dataBinding, this);
        // These listeners must exist before the first executeBindings, which attaches them to the
        // inputs when bit 19 is set.
        this.addressClickListener = new ClickListener(this, 3);
        this.expirationClickListener = new ClickListener(this, 1);
        this.colorClickListener = new ClickListener(this, 2);
        // Bit 19 alone (0x80000). Every mask tested in executeBindings contains it, so the first
        // pass reads all 18 LiveData sources, pushes every value and attaches the listeners.
        synchronized (this) {
            this.dirtyFlags = 524288L;
        }
        // Schedules executeBindings instead of running it now; until it runs, hasPendingBindings
        // reports true.
        this.requestRebind();
    }

    /**
     * Dispatch for the three ClickListener instances: source id 1 is the expiration input, 2 the
     * color input and 3 the address input. Each posts its action id with a null argument to the
     * view model, and nothing happens if no view model is set yet.
     */
    @Override
    public final void onClick(int sourceId, View view) {
        CardViewModel viewModel;
        switch (sourceId) {
            case 1:
                viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.postAction(R.id.action_select_expiration_date, null);
                }
                break;
            case 2:
                viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.postAction(R.id.action_select_color, null);
                }
                break;
            case 3:
                viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.postAction(R.id.action_select_address, null);
                }
        }

    }

    /**
     * Takes a snapshot of dirtyFlags and clears it under the lock, so a change that arrives
     * mid-pass sets a fresh bit for the next pass. The first half reads only the LiveData whose
     * own bit, or bit 18 or 19, is set. The second half writes only to the views whose mask
     * matches.
     */
    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // The view model is held by the base class and set through setVariable. When it is null,
        // every field reads as null, so the inputs and errors receive null and the switch receives
        // false.
        CardViewModel viewModel = this.viewModel;
        boolean sharingChecked;
        String holderNameText;
        Integer cvvError;
        Integer addressError;
        Integer expirationError;
        String cityText;
        Address address;
        Integer holderNameError;
        String numberText;
        String cvvText;
        String zipText;
        Date expirationDate;
        PaymentCard.Color color;
        Integer numberError;
        PaymentCard card;
        Integer zipError;
        Integer colorError;
        Integer cityError;
        // 0xfffff covers bits 0 to 19; when none is set, every local takes the default in the else
        // branch. The writes below are skipped anyway, because each is guarded by its own mask.
        if ((flags & 0xfffffL) != 0L) {
            // Each block tests the union of its field's two bits, and each inner test checks only
            // one of them. For example, 0xc8020 is bits 19, 18, 15 and 5. A change to the
            // cardholderName error alone (bit 15, 0x8000) passes this test and the error test
            // 0xc8000 but not the value test 0xc0020, so only cityError is read.
            if ((flags & 0xc8020L) != 0L) {
                FieldValidator cityField = viewModel != null ? viewModel.cardholderName : null;
                if ((flags & 0xc0020L) != 0L) {
                    LiveData valueData = cityField != null ? cityField.value : null;
                    // Each read re-registers the observer at id 5 to the current LiveData. If the
                    // view model or its field is replaced, the old LiveData stops triggering this
                    // binding, and a null LiveData is observed by nothing.
                    this.updateLiveDataRegistration(5, valueData);
                    cityText = valueData != null ? (String) valueData.getValue() : null;
                } else {
                    cityText = null;
                }
                if ((flags & 0xc8000L) != 0L) {
                    LiveData errorData = cityField != null ? cityField.error : null;
                    this.updateLiveDataRegistration(15, errorData);
                    cityError = errorData != null ? (Integer) errorData.getValue() : null;
                } else {
                    cityError = null;
                }
            } else {
                cityError = null;
                cityText = null;
            }

            if ((flags & 0xc0010L) != 0L) {
                FieldValidator sharingField = viewModel != null ? viewModel.passwordProtected : null;
                LiveData valueData = sharingField != null ? sharingField.value : null;
                this.updateLiveDataRegistration(4, valueData);
                // safeUnbox turns a null Boolean into false, so the switch shows unchecked when
                // the value is missing.
                sharingChecked = ViewDataBinding.safeUnbox(valueData != null ? (Boolean) valueData.getValue() : null);
            } else {
                sharingChecked = false;
            }

            // The cardNumber field feeds zipInput and its error: the value is local field 2 (0x4)
            // and the error is local field 7 (0x80).
            if ((flags & 0xc0084L) != 0L) {
                FieldValidator zipField = viewModel != null ? viewModel.cardNumber : null;
                if ((flags & 0xc0004L) != 0L) {
                    LiveData valueData = zipField != null ? zipField.value : null;
                    this.updateLiveDataRegistration(2, valueData);
                    zipText = valueData != null ? (String) valueData.getValue() : null;
                } else {
                    zipText = null;
                }
                if ((flags & 0xc0080L) != 0L) {
                    LiveData errorData = zipField != null ? zipField.error : null;
                    this.updateLiveDataRegistration(7, errorData);
                    zipError = errorData != null ? (Integer) errorData.getValue() : null;
                } else {
                    zipError = null;
                }
            } else {
                zipText = null;
                zipError = null;
            }

            // The note field feeds numberInput: the value uses bit 3 and the error uses bit 11.
            if ((flags & 0xc0808L) != 0L) {
                FieldValidator numberField = viewModel != null ? viewModel.note : null;
                if ((flags & 0xc0008L) != 0L) {
                    LiveData valueData = numberField != null ? numberField.value : null;
                    this.updateLiveDataRegistration(3, valueData);
                    numberText = valueData != null ? (String) valueData.getValue() : null;
                } else {
                    numberText = null;
                }
                if ((flags & 0xc0800L) != 0L) {
                    LiveData errorData = numberField != null ? numberField.error : null;
                    this.updateLiveDataRegistration(11, errorData);
                    numberError = errorData != null ? (Integer) errorData.getValue() : null;
                } else {
                    numberError = null;
                }
            } else {
                numberText = null;
                numberError = null;
            }

            // The billingAddress error uses bit 6 and its value uses bit 13. The value is an
            // Address object, turned into text further down.
            if ((flags & 0xc2040L) != 0L) {
                FieldValidator addressField = viewModel != null ? viewModel.billingAddress : null;
                if ((flags & 0xc0040L) != 0L) {
                    LiveData errorData = addressField != null ? addressField.error : null;
                    this.updateLiveDataRegistration(6, errorData);
                    addressError = errorData != null ? (Integer) errorData.getValue() : null;
                } else {
                    addressError = null;
                }
                if ((flags & 0xc2000L) != 0L) {
                    LiveData valueData = addressField != null ? addressField.value : null;
                    this.updateLiveDataRegistration(13, valueData);
                    address = valueData != null ? (Address) valueData.getValue() : null;
                } else {
                    address = null;
                }
            } else {
                addressError = null;
                address = null;
            }

            // The expirationDate error uses bit 8 and its value uses bit 10. The value is a Date,
            // handed as is to CardFormBindings.setExpiryDate.
            if ((flags & 0xc0500L) != 0L) {
                FieldValidator expirationField = viewModel != null ? viewModel.expirationDate : null;
                if ((flags & 0xc0100L) != 0L) {
                    LiveData errorData = expirationField != null ? expirationField.error : null;
                    this.updateLiveDataRegistration(8, errorData);
                    expirationError = errorData != null ? (Integer) errorData.getValue() : null;
                } else {
                    expirationError = null;
                }
                if ((flags & 0xc0400L) != 0L) {
                    LiveData valueData = expirationField != null ? expirationField.value : null;
                    this.updateLiveDataRegistration(10, valueData);
                    expirationDate = valueData != null ? (Date) valueData.getValue() : null;
                } else {
                    expirationDate = null;
                }
            } else {
                expirationError = null;
                expirationDate = null;
            }

            // originalItem is a plain LiveData of the stored card rather than a FieldValidator.
            // Through bit 12 it drives only the header view.
            if ((flags & 0xc1000L) != 0L) {
                LiveData<PaymentCard> cardData = viewModel != null ? viewModel.originalItem : null;
                this.updateLiveDataRegistration(12, cardData);
                card = cardData != null ? cardData.getValue() : null;
            } else {
                card = null;
            }

            // The color value uses bit 1 and its error uses bit 17, so the outer mask 0xe0002 is
            // 0x80000 | 0x40000 | 0x20000 | 0x2.
            if ((flags & 0xe0002L) != 0L) {
                FieldValidator colorField = viewModel != null ? viewModel.color : null;
                if ((flags & 0xc0002L) != 0L) {
                    LiveData valueData = colorField != null ? colorField.value : null;
                    this.updateLiveDataRegistration(1, valueData);
                    color = valueData != null ? (PaymentCard.Color) valueData.getValue() : null;
                } else {
                    color = null;
                }
                if ((flags & 0xe0000L) != 0L) {
                    LiveData errorData = colorField != null ? colorField.error : null;
                    this.updateLiveDataRegistration(17, errorData);
                    colorError = errorData != null ? (Integer) errorData.getValue() : null;
                } else {
                    colorError = null;
                }
            } else {
                color = null;
                colorError = null;
            }

            // The securityCode field feeds holderNameInput: the value uses bit 9 (0x200) and the
            // error bit 16 (0x10000). With bits 18 and 19 added, that gives 0xd0200.
            if ((flags & 0xd0200L) != 0L) {
                FieldValidator holderNameField = viewModel != null ? viewModel.securityCode : null;
                if ((flags & 0xc0200L) != 0L) {
                    LiveData valueData = holderNameField != null ? holderNameField.value : null;
                    this.updateLiveDataRegistration(9, valueData);
                    holderNameText = valueData != null ? (String) valueData.getValue() : null;
                } else {
                    holderNameText = null;
                }
                if ((flags & 0xd0000L) != 0L) {
                    LiveData errorData = holderNameField != null ? holderNameField.error : null;
                    this.updateLiveDataRegistration(16, errorData);
                    holderNameError = errorData != null ? (Integer) errorData.getValue() : null;
                } else {
                    holderNameError = null;
                }
            } else {
                holderNameText = null;
                holderNameError = null;
            }

            // The title field feeds cvvInput: the value uses bit 0 and the error bit 14.
            if ((flags & 0xc4001L) != 0L) {
                FieldValidator cvvField = viewModel != null ? viewModel.title : null;
                if ((flags & 0xc0001L) != 0L) {
                    LiveData valueData = cvvField != null ? cvvField.value : null;
                    this.updateLiveDataRegistration(0, valueData);
                    cvvText = valueData != null ? (String) valueData.getValue() : null;
                } else {
                    cvvText = null;
                }
                if ((flags & 0xc4000L) != 0L) {
                    LiveData errorData = cvvField != null ? cvvField.error : null;
                    this.updateLiveDataRegistration(14, errorData);
                    cvvError = errorData != null ? (Integer) errorData.getValue() : null;
                } else {
                    cvvError = null;
                }
            } else {
                cvvError = null;
                cvvText = null;
            }
        } else {
            // Nothing is dirty, so every local gets a default; none of the guarded writes below
            // will use these defaults.
            sharingChecked = false;
            addressError = null;
            color = null;
            cvvText = null;
            expirationError = null;
            expirationDate = null;
            colorError = null;
            holderNameError = null;
            cityError = null;
            zipText = null;
            card = null;
            cityText = null;
            numberText = null;
            holderNameText = null;
            cvvError = null;
            address = null;
            zipError = null;
            numberError = null;
        }

        // The header receives the stored card, which is null when no view model or item is set.
        if ((flags & 0xc1000L) != 0L) {
            DetailsHeaderBinder.bindEntity(this.sharingView, card);
        }

        // Text writes go through TextViewBindingAdapter, which skips the view when its text
        // already equals the new value. This keeps the cursor in place while the user types.
        if ((flags & 0xc0200L) != 0L) {
            TextViewBindingAdapter.setText(this.holderNameInput, holderNameText);
        }

        // Only set by the constructor, so the listeners are attached once.
        if ((flags & 0x80000L) != 0L) {
            // Each text watcher gets null before, on and after callbacks and only its
            // InverseBindingListener, so it reports the whole text after every change.
            TextViewBindingAdapter.setTextWatcher(this.holderNameInput, null, null, null, this.holderNameWatcher);
            // These three inputs get click listeners instead of text watchers; their text comes
            // only from the view model.
            this.expirationInput.setOnClickListener(this.expirationClickListener);
            this.colorInput.setOnClickListener(this.colorClickListener);
            this.addressInput.setOnClickListener(this.addressClickListener);
            TextViewBindingAdapter.setTextWatcher(this.numberInput, null, null, null, this.numberWatcher);
            TextViewBindingAdapter.setTextWatcher(this.cvvInput, null, null, null, this.cvvWatcher);
            TextViewBindingAdapter.setTextWatcher(this.cityInput, null, null, null, this.cityWatcher);
            TextViewBindingAdapter.setTextWatcher(this.zipInput, null, null, null, this.zipWatcher);
            // Passing null for the change listener leaves switchWatcher as the only reaction to
            // checked changes.
            CompoundButtonBindingAdapter.setListeners(this.sharingSwitch, null, this.switchWatcher);
        }

        if ((flags & 0xc0400L) != 0L) {
            CardFormBindings.setExpiryDate(this.expirationInput, expirationDate);
        }

        if ((flags & 0xc0002L) != 0L) {
            CardFormBindings.setCardColor(this.colorInput, color);
        }

        // The address is shown as the text from AppUtils.getTitle; a null address or a null title
        // both show an empty string. This write calls EditText.setText directly. Unlike the
        // adapter calls, it replaces the text whenever bit 13, 18 or 19 is set, even when the text
        // is unchanged.
        if ((flags & 0xc2000L) != 0L) {
            EditText editText = this.addressInput;
            String addressText;
            if (address == null || (addressText = AppUtils.getTitle(address)) == null) {
                addressText = "";
            }
            editText.setText(addressText);
        }

        if ((flags & 0xc0008L) != 0L) {
            TextViewBindingAdapter.setText(this.numberInput, numberText);
        }

        if ((flags & 0xc0001L) != 0L) {
            TextViewBindingAdapter.setText(this.cvvInput, cvvText);
        }

        if ((flags & 0xc0020L) != 0L) {
            TextViewBindingAdapter.setText(this.cityInput, cityText);
        }

        if ((flags & 0xc0004L) != 0L) {
            TextViewBindingAdapter.setText(this.zipInput, zipText);
        }

        // Each field's error code goes to an input layout from the base class. Address goes to
        // titleLayout, color to usernameLayout, securityCode to passwordLayout, expiration to
        // urlLayout, cardholderName to notesLayout, note to emailLayout, cardNumber to
        // websiteLayout and title to tagsLayout. A null code is passed through as is.
        if ((flags & 0xc0040L) != 0L) {
            InputFieldsKt.setInputError(this.titleLayout, addressError);
        }

        if ((flags & 0xe0000L) != 0L) {
            InputFieldsKt.setInputError(this.usernameLayout, colorError);
        }

        if ((flags & 0xd0000L) != 0L) {
            InputFieldsKt.setInputError(this.passwordLayout, holderNameError);
        }

        if ((flags & 0xc0100L) != 0L) {
            InputFieldsKt.setInputError(this.urlLayout, expirationError);
        }

        if ((flags & 0xc8000L) != 0L) {
            InputFieldsKt.setInputError(this.notesLayout, cityError);
        }

        if ((flags & 0xc0800L) != 0L) {
            InputFieldsKt.setInputError(this.emailLayout, numberError);
        }

        if ((flags & 0xc0080L) != 0L) {
            InputFieldsKt.setInputError(this.websiteLayout, zipError);
        }

        // Feeds back the value that switchWatcher writes. CompoundButtonBindingAdapter.setChecked
        // calls setChecked only when the state differs, so this does not loop.
        if ((flags & 0xc0010L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.sharingSwitch, sharingChecked);
        }

        // Last guarded write: cvvError comes from the title field's error LiveData, local field
        // 14.
        if ((flags & 0xc4000L) != 0L) {
            InputFieldsKt.setInputError(this.tagsLayout, cvvError);
        }

    }

    /**
     * Called when an observed LiveData changes; localFieldId is the id given to
     * updateLiveDataRegistration. It only sets bit 1 << localFieldId for ids 0 to 17 and does not
     * call requestRebind itself. For example, a new value in the securityCode source (id 9) sets
     * 512, which executeBindings matches with 0xc0200 and 0xd0200.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean handled = true;
        switch (localFieldId) {
            case 0:
                // fieldId 0 is the only change kind counted; any other fieldId sets nothing and
                // returns false.
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1L;
                    }
                } else {
                    handled = false;
                }

                return handled;
            case 1:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 2L;
                    }
                } else {
                    handled = false;
                }

                return handled;
            case 2:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 4L;
                    }
                } else {
                    handled = false;
                }

                return handled;
            case 3:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 8L;
                    }
                } else {
                    handled = false;
                }

                return handled;
            case 4:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 16L;
                    }
                } else {
                    handled = false;
                }

                return handled;
            case 5:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 32L;
                    }
                } else {
                    handled = false;
                }

                return handled;
            case 6:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 64L;
                    }
                } else {
                    handled = false;
                }

                return handled;
            case 7:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 128L;
                    }
                } else {
                    handled = false;
                }

                return handled;
            case 8:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 256L;
                    }
                } else {
                    handled = false;
                }

                return handled;
            case 9:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 512L;
                    }
                } else {
                    handled = false;
                }

                return handled;
            case 10:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1024L;
                    }
                } else {
                    handled = false;
                }

                return handled;
            case 11:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 2048L;
                    }
                } else {
                    handled = false;
                }

                return handled;
            case 12:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 4096L;
                    }
                } else {
                    handled = false;
                }

                return handled;
            case 13:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 8192L;
                    }
                } else {
                    handled = false;
                }

                return handled;
            case 14:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 16384L;
                    }
                } else {
                    handled = false;
                }

                return handled;
            case 15:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 32768L;
                    }
                } else {
                    handled = false;
                }

                return handled;
            case 16:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 65536L;
                    }
                } else {
                    handled = false;
                }

                return handled;
            case 17:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 131072L;
                    }
                } else {
                    handled = false;
                }

                return handled;
            // Ids outside 0 to 17 are never registered by this binding and return false.
            default:
                return false;
        }
    }

    /**
     * Only variable id 8, the card view model, is accepted; anything else that is passed is cast
     * and throws if it is not a CardViewModel. Setting it marks bit 18 (262144), which is part of
     * every read mask. The next pass therefore rereads all fields from the new model and
     * re-registers every observer. Other ids return false and change nothing.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean handled;
        if (8 == variableId) {
            this.viewModel = (CardViewModel) variable;
            synchronized (this) {
                this.dirtyFlags |= 262144L;
            }
            // Notifies listeners of property 8 on this binding, then schedules the rebind.
            this.notifyPropertyChanged(8);
            this.requestRebind();
            handled = true;
        } else {
            handled = false;
        }

        return handled;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }
}
