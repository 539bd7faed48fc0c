package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.clipboard.SurveyViewModel;

import com.quabezo.cyclonispasswordmanager.android.common.widgets.ProgressButton;

/**
 * Base for bindings that drive one progress button from a SurveyViewModel; subclasses store the
 * model and schedule a rebind in setViewModel.
 */
public abstract class ProgressBinding extends ViewDataBinding {
  public final ProgressButton progressButton;

  public SurveyViewModel mViewModel;

  public ProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressButton progressButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressButton = progressButton;
  }

  public abstract void setViewModel(SurveyViewModel viewModel);
}
