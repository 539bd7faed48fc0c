/*
 * Base binding for the autofill unlock layout. It holds the layout's AppInputLayout and an
 * AutofillUnlockViewModel reference that is set through the abstract setViewModel. inflate builds
 * the concrete binding from autofill_activity_unlock using the default binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.autofill.unlock.AutofillUnlockViewModel;

import com.quabezo.cyclonispasswordmanager.android.R;

import com.quabezo.cyclonispasswordmanager.android.common.widgets.AppInputLayout;

public abstract class FormBindingBase extends ViewDataBinding  {

   public static final int INITIAL_VALUE;

   public AutofillUnlockViewModel viewModel;
   public final AppInputLayout inputLayout;

   static {
      INITIAL_VALUE = 0;
   }

public FormBindingBase(Object bindingComponent, View root, int localFieldCount
   , AppInputLayout inputLayout
   ) {
  // localFieldCount goes to ViewDataBinding, which sizes its LiveData listener slots from it.
  super(bindingComponent, root, localFieldCount
  );
   this.inputLayout = inputLayout;
}

   public abstract void setViewModel(AutofillUnlockViewModel viewModel);

   /** Inflates autofill_activity_unlock (not attached to a parent) and returns its binding. */
   public static FormBindingBase inflate(LayoutInflater inflater) {
      return (FormBindingBase) ViewDataBinding.inflateInternal(inflater, R.layout.autofill_activity_unlock, null, false, DataBindingUtil.getDefaultComponent());
   }

}
