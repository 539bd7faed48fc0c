/*
 * Shows a profile address form item as one multi-line text in an edit text, with a hint on the
 * input layout that depends on the address type. executeBindings reads seven LiveData values from
 * the view model's FieldValidators and registers each under a local field id from 0 to 6. It joins
 * six of them into the text and maps the type to a label resource for the hint. Bits 0 to 6 of
 * mDirtyFlags follow those LiveData ids, 0x80 marks a new view model and 0x100 the first pass. The
 * onChange methods set a bit and return true so data binding runs executeBindings again.
 */
package app.databinding;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.profile.edit.FieldFormatters;
import app.profile.edit.ProfileEditViewModel;
import app.validation.rules.FieldValidator;

import com.quabezo.api.models.Address;
import com.quabezo.cyclonispasswordmanager.android.R;
import com.quabezo.cyclonispasswordmanager.android.common.widgets.AppInputLayout;
import com.google.android.material.textfield.TextInputEditText;

import java.util.Iterator;

public class AddressFieldBinding extends InputViewModelBinding {
  /**
   * Pending-change bits, read and written only while synchronized on this. executeBindings copies
   * the bits and zeroes them under the same lock, so a change that lands during a pass is kept for
   * the next one.
   */
  public long mDirtyFlags = -1L;
  // views
  public final TextInputEditText addressInput;

  public AddressFieldBinding(DataBindingComponent bindingComponent, View root) {
    // mapBindings finds two tagged views: index 0 is the AppInputLayout handed to the superclass
    // and index 1 is the address edit text.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null));
  }

  private AddressFieldBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 7 is the number of LiveData slots, one for each registration id used in executeBindings.
    super(bindingComponent, root, 7, (AppInputLayout) bindings[0]);
    this.addressInput = (TextInputEditText) bindings[1];
    // The tags only served to find these views in mapBindings, so they are cleared.
    this.addressInput.setTag(null);
    this.inputLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    synchronized (this) {
      // 0x100 is the first-pass bit. Every mask in executeBindings includes it, so the first pass
      // fills both the text and the hint.
      mDirtyFlags = 256L;
    }
    requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    ProfileEditViewModel.AddressFormItem viewModel = this.viewModel;
    String zip;
    String lineTwo;
    String city;
    String state;
    String lineOne;
    Address.Type type;
    String country;
    // 0x1ff covers every bit, so this test skips the work only when nothing is pending.
    if ((0x1ffL & dirtyFlags) != 0L) {
      // 0x1fb is every bit except 0x4, the type. A change to the type alone skips reading and
      // registering the six text fields; they stay null and are not written below.
      if ((0x1fbL & dirtyFlags) != 0L) {
        FieldValidator zipField;
        FieldValidator lineTwoField;
        FieldValidator cityField;
        FieldValidator stateField;
        FieldValidator countryField;
        FieldValidator lineOneField;
        // With a null view model every LiveData below is null and registered as null, and the edit
        // text is later built from all-null lines.
        if (viewModel != null) {
          zipField = viewModel.zipField;
          lineTwoField = viewModel.lineTwoField;
          cityField = viewModel.cityField;
          stateField = viewModel.stateField;
          // The country line comes from the view model's countryCode validator, registered under
          // id 5.
          countryField = viewModel.countryCode;
          lineOneField = viewModel.lineOneField;
        } else {
          countryField = null;
          lineOneField = null;
          zipField = null;
          lineTwoField = null;
          cityField = null;
          stateField = null;
        }
        LiveData zipData;
        if (zipField != null) {
          zipData = zipField.value;
        } else {
          zipData = null;
        }
        updateLiveDataRegistration(6, zipData);
        LiveData lineTwoData;
        if (lineTwoField != null) {
          lineTwoData = lineTwoField.value;
        } else {
          lineTwoData = null;
        }
        updateLiveDataRegistration(4, lineTwoData);
        LiveData cityData;
        if (cityField != null) {
          cityData = cityField.value;
        } else {
          cityData = null;
        }
        updateLiveDataRegistration(0, cityData);
        LiveData stateData;
        if (stateField != null) {
          stateData = stateField.value;
        } else {
          stateData = null;
        }
        updateLiveDataRegistration(1, stateData);
        LiveData countryData;
        if (countryField != null) {
          countryData = countryField.value;
        } else {
          countryData = null;
        }
        updateLiveDataRegistration(5, countryData);
        LiveData lineOneData;
        if (lineOneField != null) {
          lineOneData = lineOneField.value;
        } else {
          lineOneData = null;
        }
        updateLiveDataRegistration(3, lineOneData);
        // Each value is read after its LiveData is registered, so the text shows the current
        // values and later changes come back through onFieldChange.
        zip = zipData != null ? (String) zipData.getValue() : null;
        lineTwo = lineTwoData != null ? (String) lineTwoData.getValue() : null;
        city = cityData != null ? (String) cityData.getValue() : null;
        state = stateData != null ? (String) stateData.getValue() : null;
        country = countryData != null ? (String) countryData.getValue() : null;
        lineOne = lineOneData != null ? (String) lineOneData.getValue() : null;
      } else {
        country = null;
        lineOne = null;
        zip = null;
        lineTwo = null;
        city = null;
        state = null;
      }
      // 0x184 is the type bit 0x4 plus the view-model bit 0x80 and the first-pass bit 0x100.
      // Example: a city change sets only 0x1, which passes 0x1fb but not 0x184, so the text is
      // rebuilt and the hint is left alone.
      if ((0x184L & dirtyFlags) != 0L) {
        FieldValidator typeField;
        if (viewModel != null) {
          typeField = viewModel.typeField;
        } else {
          typeField = null;
        }
        LiveData typeData;
        if (typeField != null) {
          typeData = typeField.value;
        } else {
          typeData = null;
        }
        updateLiveDataRegistration(2, typeData);
        if (typeData != null) {
          type = (Address.Type) typeData.getValue();
        } else {
          type = null;
        }
      } else {
        type = null;
      }
    } else {
      type = null;
      lineOne = null;
      country = null;
      zip = null;
      lineTwo = null;
      city = null;
      state = null;
    }
    if ((0x1fbL & dirtyFlags) != 0L) {
      EditText editText = this.addressInput;
      // The joined lines run in this order: line one, line two, city, country name, state name,
      // zip.
      String[] lines = new String[6];
      lines[0] = lineOne;
      lines[1] = lineTwo;
      lines[2] = city;
      Context context = editText.getContext();
      // FieldFormatters turns the country code into the display line; the state line is given both
      // the country and the state code.
      lines[3] = FieldFormatters.countryNameForCode(context, country);
      Context context1 = editText.getContext();
      lines[4] = FieldFormatters.stateNameForCode(context1, country, state);
      lines[5] = zip;
      // joins the non-blank lines with line breaks
      Iterator iterator = kotlin.collections.ArraysKt.asList(lines).iterator();
      if (!iterator.hasNext()) {
        throw new UnsupportedOperationException("Empty collection can't be reduced.");
      }
      // Every element is tested, the first one included. A null or blank line adds nothing, so
      // "A", null, "B" becomes "A\nB".
      String first = (String) iterator.next();
      Object text = first != null && !kotlin.text.StringsKt.isBlank(first) ? first : "";
      // The separator depends on whether text is still empty, so blank leading lines never add a
      // leading break. Example: null, "", "B" gives "B".
      while (iterator.hasNext()) {
        String line = (String) iterator.next();
        text = (String) text + String.valueOf(line != null && !kotlin.text.StringsKt.isBlank(line) ? (((String) text).isEmpty() ? "" : "\n") + line : "");
      }
      editText.setText((CharSequence) text);
    }
    // The hint is set only when the type, view-model or first-pass bit is pending.
    if ((dirtyFlags & 0x184L) != 0L) {
      AppInputLayout inputLayout = this.inputLayout;
      Integer hintRes;
      if (type != null) {
        // Ordinals 0, 1 and 2 of Address.Type pick the home, work and other labels; any other
        // ordinal, or a null type, gives a null hint. Reordering that enum changes which label
        // shows.
        int ordinal = type.ordinal();
        int labelRes;
        if (ordinal != 0) {
          if (ordinal != 1) {
            if (ordinal != 2) {
              hintRes = null;
            } else {
              labelRes = R.string.home_profile_address_label_other;
              hintRes = labelRes;
            }
          } else {
            labelRes = R.string.home_profile_address_label_work;
            hintRes = labelRes;
          }
        } else {
          labelRes = R.string.home_profile_address_label_home;
          hintRes = labelRes;
        }
      } else {
        hintRes = null;
      }
      // A null hintRes passes null to setHint; otherwise the label text is read from the layout's
      // resources.
      inputLayout.setHint(hintRes != null ? inputLayout.getResources().getText(hintRes.intValue()) : null);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // True while any bit is set, including the 0x100 bit before the first executeBindings.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet;
    // Variable id 8 is the view model. It is stored directly and sets 0x80, which is in both 0x1fb
    // and 0x184, so both the text and the hint are rebuilt. Any other id returns false.
    if (8 == variableId) {
      this.viewModel = (ProfileEditViewModel.AddressFormItem) variable;
      synchronized(this) {
        mDirtyFlags |= 0x80L;
      }
      notifyPropertyChanged(8);
      requestRebind();
      variableSet = true;
    }
    else  {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the id passed to updateLiveDataRegistration in executeBindings().
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelCityField((androidx.lifecycle.MediatorLiveData) object, fieldId);
      case 1 :
        return onChangeViewModelStateField((androidx.lifecycle.MediatorLiveData) object, fieldId);
      case 2 :
        return onChangeViewModelTypeField((androidx.lifecycle.MediatorLiveData) object, fieldId);
      case 3 :
        return onChangeViewModelLineOneField((androidx.lifecycle.MediatorLiveData) object, fieldId);
      case 4 :
        return onChangeViewModelLineTwoField((androidx.lifecycle.MediatorLiveData) object, fieldId);
      case 5 :
        return onChangeViewModelCountryField((androidx.lifecycle.MediatorLiveData) object, fieldId);
      case 6 :
        return onChangeViewModelZipField((androidx.lifecycle.MediatorLiveData) object, fieldId);
    }
    return false;
  }
  /**
   * Each onChange method works the same way: fieldId 0 sets that LiveData's bit (here 0x1 for
   * city) and returns true so a rebind follows; any other fieldId returns false and leaves the
   * flags unchanged.
   */
  private boolean onChangeViewModelCityField(androidx.lifecycle.MediatorLiveData viewModelCityField, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelStateField(androidx.lifecycle.MediatorLiveData viewModelStateField, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  /**
   * Bit 0x4 is the only field bit that passes the hint mask but not the text mask.
   */
  private boolean onChangeViewModelTypeField(androidx.lifecycle.MediatorLiveData viewModelTypeField, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelLineOneField(androidx.lifecycle.MediatorLiveData viewModelLineOneField, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelLineTwoField(androidx.lifecycle.MediatorLiveData viewModelLineTwoField, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelCountryField(androidx.lifecycle.MediatorLiveData viewModelCountryField, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelZipField(androidx.lifecycle.MediatorLiveData viewModelZipField, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }
}
