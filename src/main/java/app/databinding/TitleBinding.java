package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.settings.about.ViewLinks;

import com.quabezo.cyclonispasswordmanager.android.R;
import com.google.android.material.button.MaterialButton;

/**
 * Has no observed LiveData: localFieldCount is 0 and onFieldChange() always returns false. Only the three
 * setters mark it dirty.
 */
public class TitleBinding extends DialogBinding {
  public final LinearLayout rootLayout;

  public final TextView titleView;

  public long dirtyFlags = -1L;

  public TitleBinding(DataBindingComponent _bindingComponent, View _root) {
    this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 4, null));
  }

  private TitleBinding(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
    // Index 3 becomes the primary button and index 2 the secondary one, the reverse of their index
    // order.
    super(_bindingComponent, _root, 0, (MaterialButton) bindings[3], (MaterialButton) bindings[2]);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.titleView = (TextView) bindings[1];
    this.titleView.setTag(null);
    this.primaryButton.setTag(null);
    this.secondaryButton.setTag(null);
    _root.setTag(R.id.dataBinding, this);
    synchronized(this) {
      // 0x8 is inside every mask (0x9, 0xa, 0xc), so the first pass applies the title and both
      // labels.
      dirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object objectObj, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    java.lang.String primaryText = this.mPrimaryText;
    java.lang.String title = this.mTitle;
    java.lang.String secondaryText = this.mSecondaryText;
    // Each mask is the field's own bit plus 0x8. For example 0x9 = primaryText 0x1 | initial bind
    // 0x8.
    long primaryFlags = dirtyFlags & 0x9L;
    long secondaryFlags = dirtyFlags & 0xcL;
    if ((dirtyFlags & 0xaL) != 0) {
      TextViewBindingAdapter.setText(this.titleView, title);
    }
    if (primaryFlags != 0) {
      ViewLinks.bindText(this.primaryButton, primaryText);
    }
    if (secondaryFlags != 0) {
      ViewLinks.bindText(this.secondaryButton, secondaryText);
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
    if(6 == variableId) {
      setPrimaryText((java.lang.String) variable);
    }
    else if(9 == variableId) {
      setTitle((java.lang.String) variable);
    }
    else if(3 == variableId) {
      setSecondaryText((java.lang.String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setSecondaryText(java.lang.String secondaryText) {
    this.mSecondaryText = secondaryText;
    synchronized(this) {
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(3);
    requestRebind();
  }

  @Override
  public void setPrimaryText(java.lang.String primaryText) {
    this.mPrimaryText = primaryText;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(6);
    requestRebind();
  }

  @Override
  public void setTitle(java.lang.String title) {
    this.mTitle = title;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(9);
    requestRebind();
  }

  /* flag mapping
      flag 0 (0x1L): primaryText
      flag 1 (0x2L): title
      flag 2 (0x4L): secondaryText
      flag 3 (0x8L): null
  */
}
