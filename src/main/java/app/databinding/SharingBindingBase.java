/*
 * Base binding for a sharing settings layout. It keeps a DetailsHeaderSharingView, a
 * SwitchMaterial and two AppInputLayouts from the inflated views. It also has a
 * WebsiteEditViewModel slot named sharingSettings, which this constructor does not set.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.vault.login.WebsiteEditViewModel;

import com.quabezo.cyclonispasswordmanager.android.common.widgets.AppInputLayout;
import com.quabezo.cyclonispasswordmanager.android.screens.home.vault.core.details.DetailsHeaderSharingView;
import com.google.android.material.switchmaterial.SwitchMaterial;

public abstract class SharingBindingBase extends ViewDataBinding  {

   public WebsiteEditViewModel sharingSettings;
   public final DetailsHeaderSharingView sharingView;
   public final AppInputLayout firstInputLayout;
   public final SwitchMaterial sharingSwitch;
   public final AppInputLayout secondInputLayout;

/**
 * Seven views are passed in but only four are stored; layout, layout1 and layout2 are not kept in
 * any field.
 */
public SharingBindingBase(Object bindingComponent, View root, int localFieldCount
   , DetailsHeaderSharingView sharingView
   , AppInputLayout firstInputLayout
   , AppInputLayout layout
   , SwitchMaterial sharingSwitch
   , AppInputLayout layout1
   , AppInputLayout secondInputLayout
   , AppInputLayout layout2
   ) {
  super(bindingComponent, root, localFieldCount
  );
   this.sharingView = sharingView;
   this.firstInputLayout = firstInputLayout;
   this.sharingSwitch = sharingSwitch;
   this.secondInputLayout = secondInputLayout;
}

}
