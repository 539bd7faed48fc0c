/*
 * Binds the profile edit screen's views to a ProfileEditViewModel in both directions. LiveData
 * values and error ids from the model go into text inputs and input layouts, and text the user
 * types is written back into the matching FieldValidator value. Each watched LiveData is
 * registered under a local field id: a change arrives through onFieldChange(), which sets that
 * id's bit in dirtyFlags and asks for a rebind, and executeBindings() later takes and clears the
 * bits and refreshes only the views whose masks they hit. Clicks on the add buttons and on the
 * birthday and gender inputs reach onClick() through numbered ClickListener objects, which either
 * post an action id or append a new blank item to one of the model's lists. Until setVariable()
 * supplies the model, every read yields null and every handler does nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.profile.edit.FieldFormatters;
import app.profile.edit.ProfileEditViewModel;
import app.generated.callback.ClickListener;
import app.ui.input.InputFieldsKt;
import app.validation.rules.FieldValidator;
import app.vault.details.DetailsHeaderBinder;
import app.vault.details.DetailsViewModel;

import com.quabezo.api.models.Address;
import com.quabezo.api.models.Company;
import com.quabezo.api.models.Email;
import com.quabezo.api.models.Phone;
import com.quabezo.api.models.Profile;
import com.quabezo.cyclonispasswordmanager.android.R;
import com.quabezo.cyclonispasswordmanager.android.common.widgets.AppInputLayout;
import com.quabezo.cyclonispasswordmanager.android.screens.home.vault.core.details.DetailsHeaderSharingView;
import com.google.android.material.textfield.TextInputEditText;

import java.util.Date;

/**
 * Binding for the profile edit screen. Each watched LiveData has a bit in dirtyFlags: local field
 * id n sets bit 1 << n (0x1 to 0x4000). 0x8000 marks a new view model and 0x10000 marks the first
 * pass. Every mask in executeBindings() includes 0x18000, so either of the two high bits refreshes every view.
 */
public class ProfileEditBinding extends VaultDetailsBinding2 implements ClickListener.ClickHandler {
  /**
   * Maps the layout ids of the header titles, lists and footnote to slots 21 to 29 of the array
   * that mapBindings() fills; the other slots are found by mapBindings() without this table.
   */
  public static final SparseIntArray viewIds = new SparseIntArray();

  /**
   * Text listener. It does nothing until setVariable() has set a view model, and each null check stops an
   * early text event from throwing while the model or its fields are absent.
   */
  public InverseBindingListener firstNameListener = new InverseBindingListener() {
    @Override
    public void onChange() {
      {
        // Stores the text of firstNameInput in middleNameField's value, the same LiveData that
        // executeBindings() shows in this input. The store sets bit 0x200, and the following
        // setText() returns early because the text is unchanged, so typing does not loop.
        // setValue() must run on the main thread, which is where text watchers fire.
        String value = TextViewBindingAdapter.getTextString(firstNameInput);
        ProfileEditViewModel viewModel = ProfileEditBinding.this.viewModel;
        if ((viewModel != null)) {
          FieldValidator field = viewModel.middleNameField;
          if ((field != null)) {
            // A field whose value LiveData is null drops the typed text without any error.
            androidx.lifecycle.MutableLiveData value_ = field.value;
            if ((value_ != null)) {
              value_.setValue(value);
            }
          }
        }
      }
    }
  };

  /**
   * Writes lastNameInput's text into defaultLoginField's value, which executeBindings() shows back
   * in lastNameInput under bit 0x800.
   */
  public InverseBindingListener lastNameListener = new InverseBindingListener() {
    @Override
    public void onChange() {
      {
        String value = TextViewBindingAdapter.getTextString(lastNameInput);
        ProfileEditViewModel viewModel = ProfileEditBinding.this.viewModel;
        if ((viewModel != null)) {
          FieldValidator field = viewModel.defaultLoginField;
          if ((field != null)) {
            androidx.lifecycle.MutableLiveData value_ = field.value;
            if ((value_ != null)) {
              value_.setValue(value);
            }
          }
        }
      }
    }
  };

  /**
   * Writes titleInput's text into titleField's value, which executeBindings() shows back in
   * titleInput under bit 0x1.
   */
  public InverseBindingListener titleListener = new InverseBindingListener() {
    @Override
    public void onChange() {
      {
        String value = TextViewBindingAdapter.getTextString(titleInput);
        ProfileEditViewModel viewModel = ProfileEditBinding.this.viewModel;
        if ((viewModel != null)) {
          FieldValidator field = viewModel.titleField;
          if ((field != null)) {
            androidx.lifecycle.MutableLiveData value_ = field.value;
            if ((value_ != null)) {
              value_.setValue(value);
            }
          }
        }
      }
    }
  };

  /**
   * Writes jobTitleInput's text into firstNameField's value, which executeBindings() shows back in
   * jobTitleInput under bit 0x4000.
   */
  public InverseBindingListener jobTitleListener = new InverseBindingListener() {
    @Override
    public void onChange() {
      {
        String value = TextViewBindingAdapter.getTextString(jobTitleInput);
        ProfileEditViewModel viewModel = ProfileEditBinding.this.viewModel;
        if ((viewModel != null)) {
          FieldValidator field = viewModel.firstNameField;
          if ((field != null)) {
            androidx.lifecycle.MutableLiveData value_ = field.value;
            if ((value_ != null)) {
              value_.setValue(value);
            }
          }
        }
      }
    }
  };

  /**
   * Writes noteInput's text into lastNameField's value, which executeBindings() shows back in
   * noteInput under bit 0x10.
   */
  public InverseBindingListener noteListener = new InverseBindingListener() {
    @Override
    public void onChange() {
      {
        String value = TextViewBindingAdapter.getTextString(noteInput);
        ProfileEditViewModel viewModel = ProfileEditBinding.this.viewModel;
        if ((viewModel != null)) {
          FieldValidator field = viewModel.lastNameField;
          if ((field != null)) {
            androidx.lifecycle.MutableLiveData value_ = field.value;
            if ((value_ != null)) {
              value_.setValue(value);
            }
          }
        }
      }
    }
  };

  /**
   * -1 sets every bit until the constructor sets it to 0x10000. Guard every read and write with
   * the instance lock, since change callbacks and executeBindings() can run on different threads.
   */
  public long dirtyFlags = -1L;

  /**
   * Each listener is a ClickListener that holds this binding and the case number it passes to
   * onClick(); the first binding pass attaches them, and after that they are not attached again.
   */
  public final View.OnClickListener birthdayClick;
  public final View.OnClickListener addPhoneClick;
  public final View.OnClickListener genderClick;
  public final View.OnClickListener addCompanyClick;
  public final View.OnClickListener addAddressClick;
  public final View.OnClickListener addEmailClick;
  /**
   * Views that the superclass does not already hold; the constructor takes each one from its slot
   * in the mapBindings() array.
   */
  public final NestedScrollView scrollView;
  public final ConstraintLayout rootLayout;
  public final TextInputEditText firstNameInput;
  public final TextInputEditText lastNameInput;
  public final TextInputEditText birthdayInput;
  public final TextInputEditText genderInput;
  public final TextInputEditText titleInput;
  public final TextInputEditText jobTitleInput;
  public final TextInputEditText noteInput;

  // construction
  public ProfileEditBinding(DataBindingComponent bindingComponent, View root) {
    // mapBindings() walks the view tree under root and fills a 30-slot array, indices 0 to 29,
    // with one slot per view that the layout binds or names; the private constructor then casts
    // each slot to its type.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 30, viewIds));
  }

  /**
   * Needs the filled slot array from mapBindings(); it hands the shared views to the superclass,
   * clears their tags, takes this class's own inputs, creates the click listeners and marks the
   * first pass.
   */
  private ProfileEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 15 is the number of local field ids handled in onFieldChange(), 0 to 14. Slot numbers in these casts
    // must match the layout's view order.
    super(bindingComponent, root, 15, (ImageButton) bindings[19], (ImageButton) bindings[20], (ImageButton) bindings[17], (ImageButton) bindings[18],
        (View) bindings[21], (DetailsHeaderSharingView) bindings[2], (RecyclerView) bindings[27], (LinearLayout) bindings[26],
        (AppInputLayout) bindings[13], (RecyclerView) bindings[29], (LinearLayout) bindings[28], (AppInputLayout) bindings[11],
        (RecyclerView) bindings[23], (LinearLayout) bindings[22], (AppInputLayout) bindings[5], (AppInputLayout) bindings[15],
        (AppInputLayout) bindings[7], (AppInputLayout) bindings[9], (RecyclerView) bindings[25], (LinearLayout) bindings[24],
        (AppInputLayout) bindings[3]);
    // Clearing each tag removes the lookup tags that mapBindings() used to find these views, so
    // the tags are not left on the views.
    this.addAddressButton.setTag(null);
    this.addCompanyButton.setTag(null);
    this.addEmailButton.setTag(null);
    this.addPhoneButton.setTag(null);
    this.headerSharing.setTag(null);
    this.scrollView = (androidx.core.widget.NestedScrollView)bindings[0];
    this.scrollView.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout)bindings[1];
    this.rootLayout.setTag(null);
    this.firstNameInput = (com.google.android.material.textfield.TextInputEditText)bindings[10];
    this.firstNameInput.setTag(null);
    this.lastNameInput = (com.google.android.material.textfield.TextInputEditText)bindings[12];
    this.lastNameInput.setTag(null);
    this.birthdayInput = (com.google.android.material.textfield.TextInputEditText)bindings[14];
    this.birthdayInput.setTag(null);
    this.genderInput = (com.google.android.material.textfield.TextInputEditText)bindings[16];
    this.genderInput.setTag(null);
    this.titleInput = (com.google.android.material.textfield.TextInputEditText)bindings[4];
    this.titleInput.setTag(null);
    this.jobTitleInput = (com.google.android.material.textfield.TextInputEditText)bindings[6];
    this.jobTitleInput.setTag(null);
    this.noteInput = (com.google.android.material.textfield.TextInputEditText)bindings[8];
    this.noteInput.setTag(null);
    this.birthdayLayout.setTag(null);
    this.defaultLoginLayout.setTag(null);
    this.firstNameLayout.setTag(null);
    this.genderLayout.setTag(null);
    this.lastNameLayout.setTag(null);
    this.middleNameLayout.setTag(null);
    this.titleLayout.setTag(null);
    // Stores this binding on the root view under R.id.dataBinding, so the data binding library can
    // find the binding from the view alone.
    root.setTag(R.id.dataBinding, this);
    // The number given to each ClickListener is the case that onClick() runs: 1 birthday, 2
    // gender, 3 email, 4 phone, 5 address, 6 company. Only the numbers matter, not the order in
    // which the listeners are created.
    birthdayClick = new ClickListener(this, 1);
    addPhoneClick = new ClickListener(this, 4);
    genderClick = new ClickListener(this, 2);
    addCompanyClick = new ClickListener(this, 6);
    addAddressClick = new ClickListener(this, 5);
    addEmailClick = new ClickListener(this, 3);
    // mark everything dirty so the first pass binds all views
    synchronized(this) {
      // 0x10000 is enough to mark everything: every mask in executeBindings() contains it, so the first pass
      // reads every field and wires the listeners.
      dirtyFlags = 0x10000L;
    }
    // requestRebind() schedules executeBindings() instead of running it here, so a model passed to
    // setVariable() before that pass is picked up by it; with no model the pass binds nulls.
    requestRebind();
  }
  static {
    // These slots are handed to the superclass as the footnote, the list titles and the lists;
    // executeBindings() writes to none of them.
    viewIds.put(R.id.footnote, 21);
    viewIds.put(R.id.profile_emails_title, 22);
    viewIds.put(R.id.profile_emails, 23);
    viewIds.put(R.id.profile_phones_title, 24);
    viewIds.put(R.id.profile_phones, 25);
    viewIds.put(R.id.profile_addresses_title, 26);
    viewIds.put(R.id.profile_addresses, 27);
    viewIds.put(R.id.profile_companies_title, 28);
    viewIds.put(R.id.profile_companies, 29);
  }

  // ClickHandler implementation
  @Override
  public final void onClick(int id, View view) {
    // Each case reads viewModel once into a local, so a concurrent setVariable() cannot swap the model
    // partway through a case. Before a model is set, a click does nothing.
    switch (id) {
      // Cases 1 and 2 only post an action id with a null argument, so they use the model through
      // its DetailsViewModel type and need none of the ProfileEditViewModel fields.
      case 1: {
        DetailsViewModel viewModel = this.viewModel;
        if ((viewModel != null)) { viewModel.postAction(R.id.action_select_birthday, null); }
        break;
      }
      // Each add case builds a new model object, wraps it in one of the view model's inner
      // form-item classes (viewModel.new ties the item to that model instance) and passes it to
      // appendToList() along with the FieldValidator that holds the list.
      case 4: {
        ProfileEditViewModel viewModel = this.viewModel;
        if ((viewModel != null)) { 
          
  FieldValidator phonesField = viewModel.phones;
  Phone phone = new Phone();
  // New phones and addresses start with the country code from the model's location, and a missing
  // code is passed to kotlin.jvm.internal.Intrinsics.c before it is stored. Emails and companies get no code.
  String countryCode = viewModel.location.getCountryCode();
  // checkNotNull throws a NullPointerException when the code is null, so in that case no phone is
  // built past this point and nothing is appended.
  kotlin.jvm.internal.Intrinsics.checkNotNull(countryCode);
  phone.setCode(countryCode);
  // Every phone added here starts as HOME type.
  phone.setType(Phone.Type.HOME);
  viewModel.appendToList(phonesField, viewModel.new PhoneFormItem(phone));

        }
        break;
      }
      case 2: {
        DetailsViewModel viewModel = this.viewModel;
        if ((viewModel != null)) { viewModel.postAction(R.id.action_gender_type, null); }
        break;
      }
      case 6: {
        ProfileEditViewModel viewModel = this.viewModel;
        if ((viewModel != null)) { 
          
  // An empty Company goes straight into the list with no location lookup and no type.
  viewModel.appendToList(viewModel.companies, viewModel.new CompanyFormItem(new Company()));

        }
        break;
      }
      case 5: {
        ProfileEditViewModel viewModel = this.viewModel;
        if ((viewModel != null)) { 
          
  FieldValidator addressesField = viewModel.addresses;
  Address address = new Address();
  String countryCode = viewModel.location.getCountryCode();
  // A null country code throws here, as in the phone case, before anything is appended; otherwise
  // the address starts as HOME type.
  kotlin.jvm.internal.Intrinsics.checkNotNull(countryCode);
  address.setCountryCode(countryCode);
  address.setType(Address.Type.HOME);
  viewModel.appendToList(addressesField, viewModel.new AddressFormItem(address));

        }
        break;
      }
      case 3: {
        ProfileEditViewModel viewModel = this.viewModel;
        if ((viewModel != null)) { 
          
  FieldValidator emailsField = viewModel.emails;
  Email email = new Email();
  // Emails take only the PERSONAL type and never read the model's location.
  email.setType(Email.Type.PERSONAL);
  viewModel.appendToList(emailsField, viewModel.new EmailFormItem(email));

        }
        break;
      }
    }
  }

  @Override
  public void executeBindings() {
    // The bits are copied and cleared under the lock before any view work. A change that arrives
    // during the pass sets a fresh bit and is handled by the next pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // The model is read once, outside the lock. With a null model every value below stays null,
    // and the views receive null text, dates, genders and errors.
    ProfileEditViewModel viewModel = this.viewModel;
    // A value stays null when its read branch is skipped. The setter for that view is gated by the
    // same mask as the read, so a skipped value is never written to a view.
    Integer viewModelBirthdayFieldErrorVal = null;
    Date viewModelBirthdayFieldValueVal = null;
    Profile.Gender viewModelGenderFieldValueVal = null;
    Integer viewModelTitleFieldErrorVal = null;
    String viewModelLastNameFieldValueVal = null;
    Profile viewModelOriginalItemLiveGetValue = null;
    String viewModelFirstNameFieldValueVal = null;
    String viewModelTitleFieldValueVal = null;
    String viewModelMiddleNameFieldValueVal = null;
    Integer viewModelDefaultLoginFieldErrorVal = null;
    Integer viewModelMiddleNameFieldErrorVal = null;
    String viewModelDefaultLoginFieldValueVal = null;
    Integer viewModelLastNameFieldErrorVal = null;
    Integer viewModelGenderFieldErrorVal = null;
    Integer viewModelFirstNameFieldErrorVal = null;

    // 0x1ffff covers all seventeen bits, so this gate skips the reads only when nothing is dirty.
    // Each inner block mask is 0x18000 plus one field's value and error bits, so the
    // FieldValidator is fetched when either bit is set.
    if ((dirtyFlags & 0x1ffffL) != 0) {
      // Example: the first name error LiveData changes and onFieldChange(6) sets 0x40. 0x40 hits
      // 0x1c040 and 0x18040 but not 0x1c000, so only the error is read again and only
      // firstNameLayout's error is reset, while the value's registration stays as it was.
      if ((dirtyFlags & 0x1c040L) != 0) {
        FieldValidator viewModelFirstNameField = null;
        if (viewModel != null) {
          viewModelFirstNameField = viewModel.firstNameField;
        }
        if ((dirtyFlags & 0x18040L) != 0) {
          LiveData viewModelFirstNameFieldError = null;
          if ((viewModelFirstNameField != null)) {
            viewModelFirstNameFieldError = viewModelFirstNameField.error;
          }
          // The number passed with each LiveData is the local field id that onFieldChange() dispatches on.
          // Here 6 leads to case 6, which sets 0x40, the bit tested just above. Changing one
          // without the other leaves the view stale.
          updateLiveDataRegistration(6, viewModelFirstNameFieldError);
          if ((viewModelFirstNameFieldError != null)) {
            viewModelFirstNameFieldErrorVal = (Integer) viewModelFirstNameFieldError.getValue();
          }
        }
        if ((dirtyFlags & 0x1c000L) != 0) {
          LiveData viewModelFirstNameFieldValue = null;
          if ((viewModelFirstNameField != null)) {
            viewModelFirstNameFieldValue = viewModelFirstNameField.value;
          }
          // Registering the same LiveData again keeps the existing observer. A different one first
          // drops the old observer, and null only drops it, which is what happens when the model
          // is cleared.
          updateLiveDataRegistration(14, viewModelFirstNameFieldValue);
          if ((viewModelFirstNameFieldValue != null)) {
            viewModelFirstNameFieldValueVal = (String) viewModelFirstNameFieldValue.getValue();
          }
        }
      }
      // lastNameField's value feeds noteInput and its error feeds lastNameLayout, so this block
      // mask joins their bits 0x10 and 0x2000.
      if ((dirtyFlags & 0x1a010L) != 0) {
        FieldValidator viewModelLastNameField = null;
        if (viewModel != null) {
          viewModelLastNameField = viewModel.lastNameField;
        }
        if ((dirtyFlags & 0x18010L) != 0) {
          LiveData viewModelLastNameFieldValue = null;
          if ((viewModelLastNameField != null)) {
            viewModelLastNameFieldValue = viewModelLastNameField.value;
          }
          updateLiveDataRegistration(4, viewModelLastNameFieldValue);
          if ((viewModelLastNameFieldValue != null)) {
            viewModelLastNameFieldValueVal = (String) viewModelLastNameFieldValue.getValue();
          }
        }
        if ((dirtyFlags & 0x1a000L) != 0) {
          LiveData viewModelLastNameFieldError = null;
          if ((viewModelLastNameField != null)) {
            viewModelLastNameFieldError = viewModelLastNameField.error;
          }
          updateLiveDataRegistration(13, viewModelLastNameFieldError);
          if ((viewModelLastNameFieldError != null)) {
            viewModelLastNameFieldErrorVal = (Integer) viewModelLastNameFieldError.getValue();
          }
        }
      }
      // originalItem has no FieldValidator around it, so the single bit 0x400 covers both the read
      // and the header refresh.
      if ((dirtyFlags & 0x18400L) != 0) {
        LiveData<Profile> viewModelOriginalItemLive = null;
        if (viewModel != null) {
          viewModelOriginalItemLive = viewModel.originalItem;
        }
        updateLiveDataRegistration(10, viewModelOriginalItemLive);
        if ((viewModelOriginalItemLive != null)) {
          viewModelOriginalItemLiveGetValue = viewModelOriginalItemLive.getValue();
        }
      }
      // Gender values are Profile.Gender rather than text, and they are shown through
      // FieldFormatters.setGender() instead of setText().
      if ((dirtyFlags & 0x18180L) != 0) {
        FieldValidator viewModelGenderField = null;
        if (viewModel != null) {
          viewModelGenderField = viewModel.genderField;
        }
        if ((dirtyFlags & 0x18080L) != 0) {
          LiveData viewModelGenderFieldError = null;
          if ((viewModelGenderField != null)) {
            viewModelGenderFieldError = viewModelGenderField.error;
          }
          updateLiveDataRegistration(7, viewModelGenderFieldError);
          if ((viewModelGenderFieldError != null)) {
            viewModelGenderFieldErrorVal = (Integer) viewModelGenderFieldError.getValue();
          }
        }
        if ((dirtyFlags & 0x18100L) != 0) {
          LiveData viewModelGenderFieldValue = null;
          if ((viewModelGenderField != null)) {
            viewModelGenderFieldValue = viewModelGenderField.value;
          }
          updateLiveDataRegistration(8, viewModelGenderFieldValue);
          if ((viewModelGenderFieldValue != null)) {
            viewModelGenderFieldValueVal = (Profile.Gender) viewModelGenderFieldValue.getValue();
          }
        }
      }
      // titleField's value goes to titleInput under bit 0x1 and its error goes to titleLayout
      // under bit 0x1000.
      if ((dirtyFlags & 0x19001L) != 0) {
        FieldValidator viewModelTitleField = null;
        if (viewModel != null) {
          viewModelTitleField = viewModel.titleField;
        }
        if ((dirtyFlags & 0x18001L) != 0) {
          LiveData viewModelTitleFieldValue = null;
          if ((viewModelTitleField != null)) {
            viewModelTitleFieldValue = viewModelTitleField.value;
          }
          updateLiveDataRegistration(0, viewModelTitleFieldValue);
          if ((viewModelTitleFieldValue != null)) {
            viewModelTitleFieldValueVal = (String) viewModelTitleFieldValue.getValue();
          }
        }
        if ((dirtyFlags & 0x19000L) != 0) {
          LiveData viewModelTitleFieldError = null;
          if ((viewModelTitleField != null)) {
            viewModelTitleFieldError = viewModelTitleField.error;
          }
          updateLiveDataRegistration(12, viewModelTitleFieldError);
          if ((viewModelTitleFieldError != null)) {
            viewModelTitleFieldErrorVal = (Integer) viewModelTitleFieldError.getValue();
          }
        }
      }
      // defaultLoginField's value is shown in lastNameInput under 0x800 and written back by
      // lastNameListener, while its error goes to defaultLoginLayout under 0x20.
      if ((dirtyFlags & 0x18820L) != 0) {
        FieldValidator viewModelDefaultLoginField = null;
        if (viewModel != null) {
          viewModelDefaultLoginField = viewModel.defaultLoginField;
        }
        if ((dirtyFlags & 0x18020L) != 0) {
          LiveData viewModelDefaultLoginFieldError = null;
          if ((viewModelDefaultLoginField != null)) {
            viewModelDefaultLoginFieldError = viewModelDefaultLoginField.error;
          }
          updateLiveDataRegistration(5, viewModelDefaultLoginFieldError);
          if ((viewModelDefaultLoginFieldError != null)) {
            viewModelDefaultLoginFieldErrorVal = (Integer) viewModelDefaultLoginFieldError.getValue();
          }
        }
        if ((dirtyFlags & 0x18800L) != 0) {
          LiveData viewModelDefaultLoginFieldValue = null;
          if ((viewModelDefaultLoginField != null)) {
            viewModelDefaultLoginFieldValue = viewModelDefaultLoginField.value;
          }
          updateLiveDataRegistration(11, viewModelDefaultLoginFieldValue);
          if ((viewModelDefaultLoginFieldValue != null)) {
            viewModelDefaultLoginFieldValueVal = (String) viewModelDefaultLoginFieldValue.getValue();
          }
        }
      }
      // middleNameField's value is shown in firstNameInput under 0x200 and written back by
      // firstNameListener; its error goes to middleNameLayout under 0x4.
      if ((dirtyFlags & 0x18204L) != 0) {
        FieldValidator viewModelMiddleNameField = null;
        if (viewModel != null) {
          viewModelMiddleNameField = viewModel.middleNameField;
        }
        if ((dirtyFlags & 0x18004L) != 0) {
          LiveData viewModelMiddleNameFieldError = null;
          if ((viewModelMiddleNameField != null)) {
            viewModelMiddleNameFieldError = viewModelMiddleNameField.error;
          }
          updateLiveDataRegistration(2, viewModelMiddleNameFieldError);
          if ((viewModelMiddleNameFieldError != null)) {
            viewModelMiddleNameFieldErrorVal = (Integer) viewModelMiddleNameFieldError.getValue();
          }
        }
        if ((dirtyFlags & 0x18200L) != 0) {
          LiveData viewModelMiddleNameFieldValue = null;
          if ((viewModelMiddleNameField != null)) {
            viewModelMiddleNameFieldValue = viewModelMiddleNameField.value;
          }
          updateLiveDataRegistration(9, viewModelMiddleNameFieldValue);
          if ((viewModelMiddleNameFieldValue != null)) {
            viewModelMiddleNameFieldValueVal = (String) viewModelMiddleNameFieldValue.getValue();
          }
        }
      }
      // 0x1800a joins birthday's error bit 0x2 and value bit 0x8. The value is a Date shown
      // through FieldFormatters.setDate(), and birthdayInput gets a click listener instead of a
      // text watcher, so text is never written back from it.
      if ((dirtyFlags & 0x1800aL) != 0) {
        FieldValidator viewModelBirthdayField = null;
        if (viewModel != null) {
          viewModelBirthdayField = viewModel.birthdayField;
        }
        if ((dirtyFlags & 0x18002L) != 0) {
          LiveData viewModelBirthdayFieldError = null;
          if ((viewModelBirthdayField != null)) {
            viewModelBirthdayFieldError = viewModelBirthdayField.error;
          }
          updateLiveDataRegistration(1, viewModelBirthdayFieldError);
          if ((viewModelBirthdayFieldError != null)) {
            viewModelBirthdayFieldErrorVal = (Integer) viewModelBirthdayFieldError.getValue();
          }
        }
        if ((dirtyFlags & 0x18008L) != 0) {
          LiveData viewModelBirthdayFieldValue = null;
          if ((viewModelBirthdayField != null)) {
            viewModelBirthdayFieldValue = viewModelBirthdayField.value;
          }
          updateLiveDataRegistration(3, viewModelBirthdayFieldValue);
          if ((viewModelBirthdayFieldValue != null)) {
            viewModelBirthdayFieldValueVal = (Date) viewModelBirthdayFieldValue.getValue();
          }
        }
      }
    }
    // listeners are wired only on the first full binding pass
    if ((dirtyFlags & 0x10000L) != 0) {
      // This block tests 0x10000 alone, so a new model from setVariable() does not attach the
      // listeners again. They still follow the new model, because each listener reads the
      // binding's current viewModel field when it fires.
      this.addAddressButton.setOnClickListener(addAddressClick);
      this.addCompanyButton.setOnClickListener(addCompanyClick);
      this.addEmailButton.setOnClickListener(addEmailClick);
      this.addPhoneButton.setOnClickListener(addPhoneClick);
      // Passing null for the before, on and after callbacks attaches only the inverse listener, so
      // each text change pushes the input's text into the model.
      TextViewBindingAdapter.setTextWatcher(this.firstNameInput, null, null, null, firstNameListener);
      TextViewBindingAdapter.setTextWatcher(this.lastNameInput, null, null, null, lastNameListener);
      this.birthdayInput.setOnClickListener(birthdayClick);
      this.genderInput.setOnClickListener(genderClick);
      TextViewBindingAdapter.setTextWatcher(this.titleInput, null, null, null, titleListener);
      TextViewBindingAdapter.setTextWatcher(this.jobTitleInput, null, null, null, jobTitleListener);
      TextViewBindingAdapter.setTextWatcher(this.noteInput, null, null, null, noteListener);
    }
    if ((dirtyFlags & 0x18400L) != 0) {
      // bindEntity() receives null until originalItem holds a Profile, and also when no model is
      // set.
      DetailsHeaderBinder.bindEntity(this.headerSharing, viewModelOriginalItemLiveGetValue);
    }
    if ((dirtyFlags & 0x18200L) != 0) {
      // firstNameInput shows middleNameField, and likewise lastNameInput, jobTitleInput and
      // noteInput show defaultLoginField, firstNameField and lastNameField. These are the same
      // fields their text listeners write to, so each input shows back what it sends.
      TextViewBindingAdapter.setText(this.firstNameInput, viewModelMiddleNameFieldValueVal);
    }
    if ((dirtyFlags & 0x18800L) != 0) {
      TextViewBindingAdapter.setText(this.lastNameInput, viewModelDefaultLoginFieldValueVal);
    }
    if ((dirtyFlags & 0x18008L) != 0) {
      FieldFormatters.setDate(this.birthdayInput, viewModelBirthdayFieldValueVal);
    }
    if ((dirtyFlags & 0x18100L) != 0) {
      FieldFormatters.setGender(this.genderInput, viewModelGenderFieldValueVal);
    }
    if ((dirtyFlags & 0x18001L) != 0) {
      TextViewBindingAdapter.setText(this.titleInput, viewModelTitleFieldValueVal);
    }
    // 0x1c000 is the read mask of firstNameField's value, so jobTitleInput refreshes on bit 0x4000
    // or on either high bit.
    if ((dirtyFlags & 0x1c000L) != 0) {
      TextViewBindingAdapter.setText(this.jobTitleInput, viewModelFirstNameFieldValueVal);
    }
    if ((dirtyFlags & 0x18010L) != 0) {
      TextViewBindingAdapter.setText(this.noteInput, viewModelLastNameFieldValueVal);
    }
    if ((dirtyFlags & 0x18002L) != 0) {
      // setInputError() receives the error as a nullable Integer, and a null from a missing model
      // or LiveData is passed through unchanged.
      InputFieldsKt.setInputError(this.birthdayLayout, viewModelBirthdayFieldErrorVal);
    }
    if ((dirtyFlags & 0x18020L) != 0) {
      InputFieldsKt.setInputError(this.defaultLoginLayout, viewModelDefaultLoginFieldErrorVal);
    }
    if ((dirtyFlags & 0x18040L) != 0) {
      InputFieldsKt.setInputError(this.firstNameLayout, viewModelFirstNameFieldErrorVal);
    }
    if ((dirtyFlags & 0x18080L) != 0) {
      InputFieldsKt.setInputError(this.genderLayout, viewModelGenderFieldErrorVal);
    }
    // lastNameLayout follows lastNameField's error bit 0x2000, not its value bit 0x10, which
    // refreshes noteInput.
    if ((dirtyFlags & 0x1a000L) != 0) {
      InputFieldsKt.setInputError(this.lastNameLayout, viewModelLastNameFieldErrorVal);
    }
    if ((dirtyFlags & 0x18004L) != 0) {
      InputFieldsKt.setInputError(this.middleNameLayout, viewModelMiddleNameFieldErrorVal);
    }
    if ((dirtyFlags & 0x19000L) != 0) {
      InputFieldsKt.setInputError(this.titleLayout, viewModelTitleFieldErrorVal);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    // Any set bit counts as pending, including the 0x10000 of a binding that has not yet executed.
    // The check takes the lock because change callbacks may set bits from other threads.
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object otherObj, int fieldId) {
    // Dispatches on the id given to updateLiveDataRegistration(), and each handler sets bit 1 <<
    // id. Returning true lets the library request a rebind; an unknown id returns false and
    // nothing is scheduled.
    switch (localFieldId) {
      case 0: {
        return onChangeViewModelTitleFieldValue((androidx.lifecycle.MediatorLiveData)otherObj, fieldId);
      }
      case 1: {
        return onChangeViewModelBirthdayFieldError((androidx.lifecycle.MediatorLiveData)otherObj, fieldId);
      }
      case 2: {
        return onChangeViewModelMiddleNameFieldError((androidx.lifecycle.MediatorLiveData)otherObj, fieldId);
      }
      case 3: {
        return onChangeViewModelBirthdayFieldValue((androidx.lifecycle.MediatorLiveData)otherObj, fieldId);
      }
      case 4: {
        return onChangeViewModelLastNameFieldValue((androidx.lifecycle.MediatorLiveData)otherObj, fieldId);
      }
      case 5: {
        return onChangeViewModelDefaultLoginFieldError((androidx.lifecycle.MediatorLiveData)otherObj, fieldId);
      }
      case 6: {
        return onChangeViewModelFirstNameFieldError((androidx.lifecycle.MediatorLiveData)otherObj, fieldId);
      }
      case 7: {
        return onChangeViewModelGenderFieldError((androidx.lifecycle.MediatorLiveData)otherObj, fieldId);
      }
      case 8: {
        return onChangeViewModelGenderFieldValue((androidx.lifecycle.MediatorLiveData)otherObj, fieldId);
      }
      case 9: {
        return onChangeViewModelMiddleNameFieldValue((androidx.lifecycle.MediatorLiveData)otherObj, fieldId);
      }
      case 10: {
        return onChangeViewModelOriginalItemLive((LiveData)otherObj, fieldId);
      }
      case 11: {
        return onChangeViewModelDefaultLoginFieldValue((androidx.lifecycle.MediatorLiveData)otherObj, fieldId);
      }
      case 12: {
        return onChangeViewModelTitleFieldError((androidx.lifecycle.MediatorLiveData)otherObj, fieldId);
      }
      case 13: {
        return onChangeViewModelLastNameFieldError((androidx.lifecycle.MediatorLiveData)otherObj, fieldId);
      }
      case 14: {
        return onChangeViewModelFirstNameFieldValue((androidx.lifecycle.MediatorLiveData)otherObj, fieldId);
      }
    }
    return false;
  }
  /**
   * fieldId 0 is what the library sends when a LiveData value changes, and any other id returns
   * false. Example: titleField's value changes, so bit 0x1 is set; the next pass fetches
   * titleField, reads only its value and refreshes titleInput.
   */
  private boolean onChangeViewModelTitleFieldValue(androidx.lifecycle.MediatorLiveData ViewModelTitleFieldValue1, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  /**
   * Bit 0x2 re-reads birthdayField's error and resets birthdayLayout's error.
   */
  private boolean onChangeViewModelBirthdayFieldError(androidx.lifecycle.MediatorLiveData ViewModelBirthdayFieldError1, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  /**
   * Bit 0x4 re-reads middleNameField's error for middleNameLayout.
   */
  private boolean onChangeViewModelMiddleNameFieldError(androidx.lifecycle.MediatorLiveData ViewModelMiddleNameFieldError1, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  /**
   * Bit 0x8 re-reads birthdayField's Date and reformats birthdayInput.
   */
  private boolean onChangeViewModelBirthdayFieldValue(androidx.lifecycle.MediatorLiveData ViewModelBirthdayFieldValue1, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  /**
   * Bit 0x10 re-reads lastNameField's value and sets it into noteInput.
   */
  private boolean onChangeViewModelLastNameFieldValue(androidx.lifecycle.MediatorLiveData ViewModelLastNameFieldValue1, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  /**
   * Bit 0x20 re-reads defaultLoginField's error for defaultLoginLayout.
   */
  private boolean onChangeViewModelDefaultLoginFieldError(androidx.lifecycle.MediatorLiveData ViewModelDefaultLoginFieldError1, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  /**
   * Bit 0x40 re-reads firstNameField's error for firstNameLayout.
   */
  private boolean onChangeViewModelFirstNameFieldError(androidx.lifecycle.MediatorLiveData ViewModelFirstNameFieldError1, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }
  /**
   * Bit 0x80 re-reads genderField's error for genderLayout.
   */
  private boolean onChangeViewModelGenderFieldError(androidx.lifecycle.MediatorLiveData ViewModelGenderFieldError1, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }
  /**
   * Bit 0x100 re-reads genderField's value and reformats genderInput.
   */
  private boolean onChangeViewModelGenderFieldValue(androidx.lifecycle.MediatorLiveData ViewModelGenderFieldValue1, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x100L;
      }
      return true;
    }
    return false;
  }
  /**
   * Bit 0x200 re-reads middleNameField's value into firstNameInput.
   */
  private boolean onChangeViewModelMiddleNameFieldValue(androidx.lifecycle.MediatorLiveData ViewModelMiddleNameFieldValue1, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x200L;
      }
      return true;
    }
    return false;
  }
  /**
   * This is the only handler typed as LiveData instead of androidx.lifecycle.MediatorLiveData, because originalItemLive is
   * declared as LiveData<Profile>.
   */
  private boolean onChangeViewModelOriginalItemLive(LiveData ViewModelOriginalItemLive1, int fieldId) {
    // Bit 0x400 re-reads originalItem and rebinds the sharing header.
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x400L;
      }
      return true;
    }
    return false;
  }
  /**
   * Bit 0x800 re-reads defaultLoginField's value into lastNameInput.
   */
  private boolean onChangeViewModelDefaultLoginFieldValue(androidx.lifecycle.MediatorLiveData ViewModelDefaultLoginFieldValue1, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x800L;
      }
      return true;
    }
    return false;
  }
  /**
   * Bit 0x1000 re-reads titleField's error for titleLayout.
   */
  private boolean onChangeViewModelTitleFieldError(androidx.lifecycle.MediatorLiveData ViewModelTitleFieldError1, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x1000L;
      }
      return true;
    }
    return false;
  }
  /**
   * Bit 0x2000 re-reads lastNameField's error for lastNameLayout.
   */
  private boolean onChangeViewModelLastNameFieldError(androidx.lifecycle.MediatorLiveData ViewModelLastNameFieldError1, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x2000L;
      }
      return true;
    }
    return false;
  }
  /**
   * Bit 0x4000 is the highest field bit; it re-reads firstNameField's value into jobTitleInput,
   * and 0x8000 just above it belongs to the model.
   */
  private boolean onChangeViewModelFirstNameFieldValue(androidx.lifecycle.MediatorLiveData ViewModelFirstNameFieldValue1, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x4000L;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Only variable id 8 is accepted, and any other id returns false so the caller can tell that
    // this binding has no such variable. A null value is accepted and clears the model.
    if (8 == variableId) {
      this.viewModel = (ProfileEditViewModel) variable;
      synchronized(this) {
        // 0x8000 is in every mask in executeBindings(), so the next pass reads every field from the new model,
        // including nulls when the model is null.
        dirtyFlags |= 0x8000L;
      }
      // notifyPropertyChanged(8) tells observers of this binding that the variable changed, and
      // requestRebind() then schedules the pass marked by 0x8000.
      notifyPropertyChanged(8);
      requestRebind();
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }
}
