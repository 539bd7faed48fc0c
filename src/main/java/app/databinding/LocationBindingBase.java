/*
 * Base binding for a location screen layout. It keeps a submit MaterialButton and a LocationLayout
 * from the inflated views, plus a LocationViewModel reference that subclasses assign in
 * setLocationModel.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.location.flow.LocationViewModel;

import com.quabezo.cyclonispasswordmanager.android.common.widgets.LocationLayout;
import com.google.android.material.button.MaterialButton;

public abstract class LocationBindingBase extends ViewDataBinding  {

   public LocationViewModel locationModel;
   public final MaterialButton submitButton;
   public final LocationLayout locationView;

public LocationBindingBase(Object bindingComponent, View root, int localFieldCount
   , MaterialButton submitButton
   , LocationLayout locationView
   ) {
  super(bindingComponent, root, localFieldCount
  );
   this.submitButton = submitButton;
   this.locationView = locationView;
}

   public abstract void setLocationModel(LocationViewModel locationModel);

}
