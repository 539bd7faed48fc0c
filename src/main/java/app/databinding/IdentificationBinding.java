/*
 * Keeps a form for an Identification record in step with an IdentificationEditor by observing nine
 * of the editor's LiveData values. Each value change marks a bit in dirtyFlags, so that only the
 * matching views are rewritten on the next pass. Data flows one way, from the editor to the views;
 * nothing here writes user edits back. The constructor captures the views and requests a first
 * full bind, and setVariable swaps the editor and forces every editor-derived value to be reread.
 * onFieldChange turns an observer callback into a dirty bit, and executeBindings consumes the bits
 * and applies the values. Within this class, dirtyFlags is read and changed under the object's
 * lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import app.country.dialog.IdentificationEditor;
import app.profile.edit.FieldFormatters;
import app.support.TextViewUtilsKt;
import app.validation.rules.FieldValidator;
import app.vault.details.DetailsHeaderBinder;
import com.quabezo.api.models.Identification;
import com.quabezo.cyclonispasswordmanager.android.R;
import com.quabezo.cyclonispasswordmanager.android.common.widgets.AppInputLayout;
import com.quabezo.cyclonispasswordmanager.android.screens.home.vault.core.details.DetailsHeaderSharingView;
import com.google.android.material.textfield.TextInputEditText;

import java.util.Date;

/**
 * Adds nine observed LiveData slots (ids 0–8) to the header and layout views inherited from
 * DetailsHeaderBinding3. The slot ids used in executeBindings and onFieldChange must agree.
 */
public class IdentificationBinding extends DetailsHeaderBinding3 {
    /**
     * Maps three view ids to positions 12, 13 and 14 of the array that mapBindings fills, so those
     * views are captured by id. The constructor hands those positions to the superclass as input
     * layouts.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    /**
     * Bits 0–8 mark the LiveData slots in this order: title, expirationDate, identification,
     * issueDate, placeOfIssue, visible, number, documentTypeFlag and countryCode. Bit 9 (0x200)
     * marks a new viewModel and bit 10 (0x400) marks the first bind. The constructor replaces the
     * initial -1 with 0x400.
     */
    public long dirtyFlags = -1L;
    public final NestedScrollView scrollView;
    public final ConstraintLayout container;
    public final TextInputEditText numberInput;
    public final TextInputEditText nationalityInput;
    public final TextInputEditText countryInput;
    public final TextInputEditText issueDateInput;
    public final TextInputEditText titleInput;
    public final TextInputEditText expiryDateInput;

    static {
        VIEWS_WITH_IDS.put(R.id.identification_title, 12);
        VIEWS_WITH_IDS.put(R.id.identification_nationality, 13);
        VIEWS_WITH_IDS.put(R.id.identification_number, 14);
    }

    public IdentificationBinding(DataBindingComponent component, View view) {
        // mapBindings collects the layout's 15 views into an array, and the private constructor
        // reads that array by position.
        this(component, view, ViewDataBinding.mapBindings(component, view, 15, VIEWS_WITH_IDS));
    }

    private IdentificationBinding(DataBindingComponent component, View view, Object[] objectList) {
        // The 9 passed up is the number of LiveData slots this binding observes, covering ids 0–8
        // used by updateLiveDataRegistration.
        super(component, view, 9, (DetailsHeaderSharingView) objectList[2], (AppInputLayout) objectList[10], (AppInputLayout) objectList[8], (AppInputLayout) objectList[13], (AppInputLayout) objectList[14], (AppInputLayout) objectList[6], (AppInputLayout) objectList[12]);
        // Each captured view's tag is cleared once the view has been taken from the array.
        this.detailsHeader.setTag(null);
        this.nameLayout.setTag(null);
        this.emailLayout.setTag(null);
        this.notesLayout.setTag(null);
        this.scrollView = (NestedScrollView) objectList[0];
        this.scrollView.setTag(null);
        this.container = (ConstraintLayout) objectList[1];
        this.container.setTag(null);
        this.issueDateInput = (TextInputEditText) objectList[11];
        this.issueDateInput.setTag(null);
        this.numberInput = (TextInputEditText) objectList[3];
        this.numberInput.setTag(null);
        this.nationalityInput = (TextInputEditText) objectList[4];
        this.nationalityInput.setTag(null);
        this.countryInput = (TextInputEditText) objectList[5];
        this.countryInput.setTag(null);
        this.titleInput = (TextInputEditText) objectList[7];
        this.titleInput.setTag(null);
        this.expiryDateInput = (TextInputEditText) objectList[9];
        this.expiryDateInput.setTag(null);
        // Stores the binding on the root view under R.id.dataBinding, so it can be looked up from
        // the view later.
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Only bit 10 is set here, and every mask in executeBindings includes 0x400, so the
            // first pass reads and applies every value.
            this.dirtyFlags = 1024L;
        }
        // Schedules executeBindings instead of running it here.
        requestRebind();
    }

    /**
     * Reads only the editor LiveData values whose bits are dirty, re-registers observers on them,
     * then writes each value into its view. Each read and its write share one mask of the form
     * 0x600 | bit. A view is therefore refreshed when its own source changed, when a new viewModel
     * was set, or on the first bind; views whose bits are clear keep their content.
     */
    @Override
    public void executeBindings() {
        long l;
        Date date;
        String nationalityInputValue;
        String countryInputValue;
        Date date2;
        boolean visibleCase;
        boolean typeFlag;
        Identification value;
        String titleInputValue;
        String nameValue;
        // Taking and clearing the flags under the lock means a change that arrives during this
        // pass sets a fresh bit for the next pass instead of being lost.
        synchronized (this) {
            l = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        IdentificationEditor viewModel = this.viewModel;
        // 0x7ff covers all eleven bits. When none is set, every local keeps the empty default from
        // the else branch.
        if ((l & 0x7ffL) != 0) {
            // Example: after setVariable only 0x200 is set, and 0x200 & 0x602 is non-zero. The
            // expiration date is therefore reread even though slot 1 itself did not fire.
            if ((l & 0x602L) != 0) {
                // A null viewModel or a null field yields a null LiveData, so the date stays null.
                FieldValidator expirationDateField = viewModel != null ? viewModel.expirationDate : null;
                LiveData expirationDate = expirationDateField != null ? expirationDateField.value : null;
                // Registering slot 1 against this LiveData replaces any earlier registration, so
                // after the editor is swapped the observer follows the new instance. A null
                // argument leaves slot 1 unobserved.
                updateLiveDataRegistration(1, expirationDate);
                if (expirationDate != null) {
                    date = (Date) expirationDate.getValue();
                } else {
                    date = null;
                }
            } else {
                date = null;
            }

            // Slot 4 reads the placeOfIssue value into the local titleInputValue, which is written
            // to titleInput.
            if ((l & 0x610L) != 0) {
                FieldValidator placeOfIssueField = viewModel != null ? viewModel.placeOfIssue : null;
                LiveData countryInput = placeOfIssueField != null ? placeOfIssueField.value : null;
                updateLiveDataRegistration(4, countryInput);
                if (countryInput != null) {
                    titleInputValue = (String) countryInput.getValue();
                } else {
                    titleInputValue = null;
                }
            } else {
                titleInputValue = null;
            }

            // Slot 2 observes the whole Identification, which feeds only the details header.
            if ((l & 0x604L) != 0) {
                LiveData<Identification> date2ExpMask = viewModel != null ? viewModel.identification : null;
                updateLiveDataRegistration(2, date2ExpMask);
                if (date2ExpMask != null) {
                    value = date2ExpMask.getValue();
                } else {
                    value = null;
                }
            } else {
                value = null;
            }

            // Slot 6 reads the number value into the local nationalityInputValue, which is written
            // to countryInput.
            if ((l & 0x640L) != 0) {
                FieldValidator numberField = viewModel != null ? viewModel.number : null;
                LiveData titleInputMask = numberField != null ? numberField.value : null;
                updateLiveDataRegistration(6, titleInputMask);
                if (titleInputMask != null) {
                    nationalityInputValue = (String) titleInputMask.getValue();
                } else {
                    nationalityInputValue = null;
                }
            } else {
                nationalityInputValue = null;
            }

            // Slot 0 reads the title value into nameValue, which is written to numberInput.
            if ((l & 0x601L) != 0) {
                FieldValidator titleField = viewModel != null ? viewModel.title : null;
                LiveData numberInputValue = titleField != null ? titleField.value : null;
                updateLiveDataRegistration(0, numberInputValue);
                if (numberInputValue != null) {
                    nameValue = (String) numberInputValue.getValue();
                } else {
                    nameValue = null;
                }
            } else {
                nameValue = null;
            }

            if ((l & 0x620L) != 0) {
                LiveData<Boolean> visibleData = viewModel != null ? viewModel.visible : null;
                updateLiveDataRegistration(5, visibleData);
                // safeUnbox turns a null value, or a missing LiveData, into false before it
                // reaches setVisible.
                visibleCase = ViewDataBinding.safeUnbox(visibleData != null ? visibleData.getValue() : null);
            } else {
                visibleCase = false;
            }

            // 0x700 is 0x400 | 0x200 | 0x100, where 0x100 is bit 8, the countryCode slot.
            if ((l & 0x700L) != 0) {
                FieldValidator countryCodeField = viewModel != null ? viewModel.countryCode : null;
                LiveData countryCode = countryCodeField != null ? countryCodeField.value : null;
                updateLiveDataRegistration(8, countryCode);
                if (countryCode != null) {
                    countryInputValue = (String) countryCode.getValue();
                } else {
                    countryInputValue = null;
                }
            } else {
                countryInputValue = null;
            }

            // Slot 3 reads the issueDate value into date2, which is written to expiryDateInput.
            if ((l & 0x608L) != 0) {
                FieldValidator issueDateField = viewModel != null ? viewModel.issueDate : null;
                LiveData issueDate = issueDateField != null ? issueDateField.value : null;
                updateLiveDataRegistration(3, issueDate);
                if (issueDate != null) {
                    date2 = (Date) issueDate.getValue();
                } else {
                    date2 = null;
                }
            } else {
                date2 = null;
            }

            // Slot 7 reads documentTypeFlag; as with visible, a null value becomes false.
            if ((l & 0x680L) != 0) {
                LiveData typeFlag1 = viewModel != null ? viewModel.documentTypeFlag : null;
                updateLiveDataRegistration(7, typeFlag1);
                typeFlag = ViewDataBinding.safeUnbox(typeFlag1 != null ? (Boolean) typeFlag1.getValue() : null);
            } else {
                typeFlag = false;
            }
        } else {
            date = null;
            nationalityInputValue = null;
            countryInputValue = null;
            date2 = null;
            visibleCase = false;
            typeFlag = false;
            value = null;
            titleInputValue = null;
            nameValue = null;
        }

        // From here on, each view is written only under the same mask that read its value, so an
        // unchanged source never overwrites what the view shows.
        if ((l & 0x604L) != 0) {
            DetailsHeaderBinder.bindEntity(this.detailsHeader, value);
        }
        if ((l & 0x680L) != 0) {
            // All three layouts follow the single documentTypeFlag value together.
            TextViewUtilsKt.setVisible(this.nameLayout, typeFlag);
            TextViewUtilsKt.setVisible(this.emailLayout, typeFlag);
            TextViewUtilsKt.setVisible(this.notesLayout, typeFlag);
        }
        if ((l & 0x620L) != 0) {
            TextViewUtilsKt.setVisible(this.container, visibleCase);
        }
        // issueDateInput receives the expirationDate value through FieldFormatters.setDate.
        // Further down, expiryDateInput receives the issueDate value the same way.
        if ((l & 0x602L) != 0) {
            FieldFormatters.setDate(this.issueDateInput, date);
        }
        if ((l & 0x601L) != 0) {
            TextViewBindingAdapter.setText(this.numberInput, nameValue);
        }
        if ((l & 0x700L) != 0) {
            // The countryCode string goes through setCountryFromCode instead of being set as plain
            // text.
            FieldFormatters.setCountryFromCode(this.nationalityInput, countryInputValue);
        }
        if ((l & 0x640L) != 0) {
            TextViewBindingAdapter.setText(this.countryInput, nationalityInputValue);
        }
        if ((l & 0x610L) != 0) {
            TextViewBindingAdapter.setText(this.titleInput, titleInputValue);
        }
        if ((l & 0x608L) != 0) {
            FieldFormatters.setDate(this.expiryDateInput, date2);
        }
    }

    /**
     * Dispatches an observer callback for slot FragmentKt to the handler that sets that slot's
     * bit. Each slot's object must be an instance of the cast type or a ClassCastException
     * follows: LiveData for slots 2 and 5, MutableLiveData for slot 7, MediatorLiveData otherwise.
     * Unknown ids return false.
     */
    @Override
    public boolean onFieldChange(int FragmentKt, Object receivedText, int updateFlag) {
        switch (FragmentKt) {
            case 0:
                return onNameFieldChange((androidx.lifecycle.MediatorLiveData) receivedText, updateFlag);
            case 1:
                return onNameFieldChange1((androidx.lifecycle.MediatorLiveData) receivedText, updateFlag);
            case 2:
                return onNameFieldChange2((LiveData) receivedText, updateFlag);
            case 3:
                return onNameFieldChange3((androidx.lifecycle.MediatorLiveData) receivedText, updateFlag);
            case 4:
                return onNameFieldChange4((androidx.lifecycle.MediatorLiveData) receivedText, updateFlag);
            case 5:
                return onNameFieldChange5((LiveData) receivedText, updateFlag);
            case 6:
                return onNameFieldChange6((androidx.lifecycle.MediatorLiveData) receivedText, updateFlag);
            case 7:
                return onNameFieldChange7((androidx.lifecycle.MutableLiveData) receivedText, updateFlag);
            case 8:
                return onNameFieldChange8((androidx.lifecycle.MediatorLiveData) receivedText, updateFlag);
            default:
                return false;
        }
    }

    /**
     * Slot 0 (title): only update code 0 sets bit 1 and returns true. Any other code leaves the
     * flags alone and returns false.
     */
    private boolean onNameFieldChange(androidx.lifecycle.MediatorLiveData n, int u1) {
        boolean truet;
        if (u1 == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            truet = true;
        } else {
            truet = false;
        }
        return truet;
    }

    /**
     * Slot 1 (expirationDate) sets bit 2, which mask 0x602 picks up.
     */
    private boolean onNameFieldChange1(androidx.lifecycle.MediatorLiveData n, int u3) {
        boolean truet1;
        if (u3 == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            truet1 = true;
        } else {
            truet1 = false;
        }
        return truet1;
    }

    /**
     * Slot 2 (identification) sets bit 4, which mask 0x604 picks up.
     */
    private boolean onNameFieldChange2(LiveData n, int u3) {
        boolean truet1;
        if (u3 == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4L;
            }
            truet1 = true;
        } else {
            truet1 = false;
        }
        return truet1;
    }

    /**
     * Slot 3 (issueDate) sets bit 8, which mask 0x608 picks up.
     */
    private boolean onNameFieldChange3(androidx.lifecycle.MediatorLiveData n, int u3) {
        boolean truet1;
        if (u3 == 0) {
            synchronized (this) {
                this.dirtyFlags |= 8L;
            }
            truet1 = true;
        } else {
            truet1 = false;
        }
        return truet1;
    }

    /**
     * Slot 4 (placeOfIssue) sets bit 16, which mask 0x610 picks up.
     */
    private boolean onNameFieldChange4(androidx.lifecycle.MediatorLiveData n, int u3) {
        boolean truet1;
        if (u3 == 0) {
            synchronized (this) {
                this.dirtyFlags |= 16L;
            }
            truet1 = true;
        } else {
            truet1 = false;
        }
        return truet1;
    }

    /**
     * Slot 5 (visible) sets bit 32, which mask 0x620 picks up.
     */
    private boolean onNameFieldChange5(LiveData n, int u3) {
        boolean truet1;
        if (u3 == 0) {
            synchronized (this) {
                this.dirtyFlags |= 32L;
            }
            truet1 = true;
        } else {
            truet1 = false;
        }
        return truet1;
    }

    /**
     * Slot 6 (number) sets bit 64, which mask 0x640 picks up.
     */
    private boolean onNameFieldChange6(androidx.lifecycle.MediatorLiveData n, int u3) {
        boolean truet1;
        if (u3 == 0) {
            synchronized (this) {
                this.dirtyFlags |= 64L;
            }
            truet1 = true;
        } else {
            truet1 = false;
        }
        return truet1;
    }

    /**
     * Slot 7 (documentTypeFlag) sets bit 128, which mask 0x680 picks up.
     */
    private boolean onNameFieldChange7(androidx.lifecycle.MutableLiveData n, int u3) {
        boolean truet1;
        if (u3 == 0) {
            synchronized (this) {
                this.dirtyFlags |= 128L;
            }
            truet1 = true;
        } else {
            truet1 = false;
        }
        return truet1;
    }

    /**
     * Slot 8 (countryCode) sets bit 256, which mask 0x700 picks up.
     */
    private boolean onNameFieldChange8(androidx.lifecycle.MediatorLiveData c, int u3) {
        boolean truet1;
        if (u3 == 0) {
            synchronized (this) {
                this.dirtyFlags |= 256L;
            }
            truet1 = true;
        } else {
            truet1 = false;
        }
        return truet1;
    }

    /**
     * Accepts only variable id 8. The editor is stored, bit 0x200 marks every editor-derived value
     * for rereading, observers of property 8 are notified and a rebind is requested. Any other id
     * returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean truet2;
        if (8 == variableId) {
            this.viewModel = (IdentificationEditor) value;
            synchronized (this) {
                this.dirtyFlags |= 0x200L;
            }
            notifyPropertyChanged(8);
            requestRebind();
            truet2 = true;
        } else {
            truet2 = false;
        }
        return truet2;
    }

    /**
     * Reports true while any bit is set, including the first-bind bit before the first
     * executeBindings pass.
     */
    @Override
    public boolean hasPendingBindings() {
        boolean bindExist;
        synchronized (this) {
            bindExist = false;
            if (this.dirtyFlags != 0) {
                bindExist = true;
            }
        }
        return bindExist;
    }
}
