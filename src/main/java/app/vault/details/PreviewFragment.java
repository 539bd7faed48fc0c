/*
 * Abstract read-only view of a vault item that can hand off to the editor or delete the item. When
 * opened without the load-data argument, with no saved state and no original item, it navigates
 * straight to edit_fragment and creates no view. Otherwise onViewCreated adds a back handler, pops
 * on a finish event, and calls delete() when the activity-scoped delete dialog model fires. The
 * toolbar offers delete and edit actions.
 */
package app.vault.details;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.navigation.NavController;

import com.quabezo.cyclonispasswordmanager.android.R;
import com.quabezo.cyclonispasswordmanager.android.screens.home.vault.core.details.DeleteDialog;

import app.livedata.UnitLiveEvent;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.LifecycleOwner;
import app.util.AppUtils;
import kotlin.jvm.internal.Reflection;

public abstract class PreviewFragment extends DetailsFragment {
  public static final int NO_ARG;
  /**
   * Resolved on first access in onViewCreated from the activity's ViewModelStore, so it is the
   * instance other fragments of the activity get for DeleteDialogViewModel.
   */
  public final kotlin.Lazy deleteDialogModel$delegate = androidx.fragment.app.FragmentViewModelLazyKt.createViewModelLazy(
                                                    this, Reflection.getOrCreateKotlinClass(DeleteDialog.DeleteDialogViewModel.class), new
                                        PreviewFragment.PreviewStoreLookup(this), new PreviewFragment.PreviewFactoryLookup(this));

  static {
    NO_ARG = 0;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(inflater, "inflater");
    Bundle arguments = this.getArguments();
    // Only the presence of arg_item_load_data matters, not its value; with no arguments loadData
    // is null and counts as not set.
    Boolean loadData = arguments != null ? Boolean.valueOf(arguments.containsKey("arg_item_load_data")) : null;
    boolean noItem = viewModel().originalItem.getValue() == null;
    // Example: a fresh open whose arguments lack the key, with no saved state and no item yet,
    // goes to the editor; a recreated fragment has saved state and builds its view normally.
    if (!kotlin.jvm.internal.Intrinsics.areEqual(loadData, Boolean.TRUE) && savedInstanceState == null && noItem) {
      // Forwards the same arguments to the editor; returning null means no view is built, so
      // onViewCreated is not called for this fragment.
      getNavController().navigate(R.id.edit_fragment, this.getArguments(), null, null);
      return null;
    }

    return super.onCreateView(inflater, container, savedInstanceState);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item, "item");
    AppUtils.hideKeyboard(this.requireActivity(), false);
    // Both handled items share one navigate call; unknown items return false without navigating,
    // after the keyboard has already been hidden.
    NavController controller;
    int destination;
    switch (item.getItemId()) {
    case R.id.delete:
      controller = getNavController();
      destination = R.id.action_details_global_delete;
      break;
    case R.id.edit:
      controller = getNavController();
      destination = R.id.edit_fragment;
      break;
    default:
      return false;
    }

    controller.navigate(destination, null, null, null);
    return true;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
    super.onViewCreated(view, savedInstanceState);
    ComponentActivity activity = this.requireActivity();
    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
    OnBackPressedDispatcher dispatcher = activity.getOnBackPressedDispatcher();
    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(dispatcher, "requireActivity().onBackPressedDispatcher");
    // Back navigation is ignored while the item is still loading.
    final class PreviewBackHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
      @Override
      public Object invoke(Object receiver) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((androidx.activity.OnBackPressedCallback) receiver, "$receiver");
        // A null loading value counts as not loading, so back then pops one entry.
        if (!kotlin.jvm.internal.Intrinsics.areEqual((Boolean) PreviewFragment.this.viewModel().loading.getValue(), Boolean.TRUE)) {
          PreviewFragment.this.getNavController().popBackStack();
        }
        return kotlin.Unit.INSTANCE;
      }

      PreviewBackHandler() {
        super(1);
      }
    }
    // Registered enabled and tied to the view lifecycle, so it stops intercepting back once the
    // view stops.
    androidx.activity.OnBackPressedDispatcherKt.addCallback(dispatcher, this.getViewLifecycleOwner(), true, new PreviewBackHandler());
    LiveData finishEvent = this.viewModel().finishEvent;
    LifecycleOwner finishOwner = this.getViewLifecycleOwner();
    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(finishOwner, "viewLifecycleOwner");
    // Unlike the editor, finishing here pops just one entry.
    finishEvent.observe(finishOwner, new Observer<kotlin.Unit>() {
      @Override
      public void onChanged(kotlin.Unit unit) {
        PreviewFragment.this.getNavController().popBackStack();
      }
    });
    UnitLiveEvent deleteResult = ((DeleteDialog.DeleteDialogViewModel) this.deleteDialogModel$delegate.getValue()).repository;
    LifecycleOwner deleteOwner = this.getViewLifecycleOwner();
    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(deleteOwner, "viewLifecycleOwner");
    // Each event from the delete dialog model asks this screen's model to delete the item.
    deleteResult.observe(deleteOwner, new Observer<kotlin.Unit>() {
      @Override
      public void onChanged(kotlin.Unit unit) {
        DetailsViewModel model = PreviewFragment.this.viewModel();
        model.delete();
      }
    });
  }

  @Override
  public void onViewDestroyed() {
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setHasOptionsMenu(true);
  }

  @Override
  public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(menu, "menu");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(inflater, "inflater");
    // Clearing first keeps only the preview toolbar items in the menu.
    menu.clear();
    inflater.inflate(R.menu.home_details_preview_toolbar, menu);
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Calls the onViewDestroyed hook after teardown; it is empty here.
    this.onViewDestroyed();
  }

  /**
   * Gives the lazy delegate the activity's store, so the model lives as long as the activity
   * rather than this fragment.
   */
  public static final class PreviewStoreLookup extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final Fragment fragment;

    @Override
    public Object invoke() {
      return fragment.requireActivity().getViewModelStore();
    }

    public PreviewStoreLookup(Fragment fragment) {
      super(0);
      this.fragment = fragment;
    }
  }

  /**
   * Pairs with PreviewStoreLookup so the model is created with the activity's default factory.
   */
  public static final class PreviewFactoryLookup extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final Fragment fragment;

    @Override
    public Object invoke() {
      ComponentActivity activity = fragment.requireActivity();
      kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(activity, "requireActivity()");
      ViewModelProvider.Factory factory = activity.getDefaultViewModelProviderFactory();
      kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(factory, "requireActivity().defaultViewModelProviderFactory");
      return factory;
    }

    public PreviewFactoryLookup(Fragment fragment) {
      super(0);
      this.fragment = fragment;
    }
  }
}
