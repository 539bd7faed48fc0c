package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.home.privatenote.PrivateNoteEditorViewModel;

import com.quabezo.cyclonispasswordmanager.android.common.widgets.AppInputLayout;
import com.quabezo.cyclonispasswordmanager.android.screens.home.vault.core.details.DetailsHeaderSharingView;
import com.google.android.material.switchmaterial.SwitchMaterial;

/**
 * Keeps only headerView and sharingSwitch as fields. mSharingViewModel has no setter declared
 * here, so it changes only by direct assignment.
 */
public abstract class DetailsHeaderBinding extends ViewDataBinding {
  public final DetailsHeaderSharingView headerView;

  public final SwitchMaterial sharingSwitch;

  public PrivateNoteEditorViewModel mSharingViewModel;

  public DetailsHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DetailsHeaderSharingView headerView, AppInputLayout layout1, AppInputLayout layout2,
      SwitchMaterial sharingSwitch, AppInputLayout layout3, AppInputLayout layout4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerView = headerView;
    this.sharingSwitch = sharingSwitch;
  }
}
