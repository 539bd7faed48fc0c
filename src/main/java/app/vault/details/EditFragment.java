/*
 * Abstract editor screen for a vault item that turns back presses, dialog results and view-model
 * events into navigation. onViewCreated registers a back callback and several observers, all tied
 * to the view lifecycle, on the DetailsViewModel from viewModel(); the delete and discard dialogs
 * report through view models taken from the activity's store. A delete result calls delete(); a
 * discard result saves, leaves, or restores the original item; finish and save events pop the back
 * stack, actions navigate, and an invalid event vibrates the device. The toolbar menu differs for
 * new and existing items.
 */
package app.vault.details;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;

import com.quabezo.api.models.VaultEntity;
import com.quabezo.cyclonispasswordmanager.android.R;
import com.quabezo.cyclonispasswordmanager.android.screens.home.vault.core.details.DeleteDialog;
import com.quabezo.cyclonispasswordmanager.android.screens.home.vault.core.details.DiscardDialog;

import app.livedata.UnitLiveEvent;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.LifecycleOwner;
import app.util.AppUtils;
import app.util.ExtensionsKt;
import kotlin.jvm.internal.Reflection;

public abstract class EditFragment extends DetailsFragment {
  public static final int NO_ARG;
  /**
   * Both delegates are resolved on first getValue, which onViewCreated triggers; they share
   * instances with any other fragment of the activity requesting the same class.
   */
  public final kotlin.Lazy deleteDialogModel$delegate;
  public final kotlin.Lazy discardDialogModel$delegate;

  static {
    NO_ARG = 0;
  }

  /**
   * Every registration here uses the view lifecycle owner, so callbacks and observers are dropped
   * when the view is destroyed and added fresh with the next view, and they do not pile up.
   */
  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
    super.onViewCreated(view, savedInstanceState);
    ComponentActivity activity = this.requireActivity();
    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
    OnBackPressedDispatcher dispatcher = activity.getOnBackPressedDispatcher();
    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(dispatcher, "requireActivity().onBackPressedDispatcher");
    // Applies the edits to a copy of the original item; if it differs, the discard dialog is shown.
    final class EditBackHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
      @Override
      public Object invoke(Object receiver) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((androidx.activity.OnBackPressedCallback) receiver, "$receiver");
        // Takes a clone of the current original item and makes it the working copy; when there is
        // no original, copy stays null.
        DetailsViewModel model = EditFragment.this.viewModel();
        VaultEntity original = (VaultEntity) model._originalItem.getValue();
        VaultEntity copy;
        if (original != null && (copy = original.clone()) != null) {
          model.setWorkingCopy(copy);
        } else {
          copy = null;
        }
        // DISCARD is chosen only when copy and the original differ by equals; two nulls count as
        // equal, so with no item the mode is COLLECTION for a new item and SIMPLE otherwise.
        int ordinal = (!kotlin.jvm.internal.Intrinsics.areEqual(copy, (VaultEntity) model._originalItem.getValue()) ? DetailsViewModel.SaveMode.DISCARD
            : model.isNew() ? DetailsViewModel.SaveMode.COLLECTION : DetailsViewModel.SaveMode.SIMPLE).ordinal();
        // The switch works on the enum's ordinal, so which mode reaches which branch follows
        // SaveMode's declaration order: one branch pops through view_fragment inclusive, one opens
        // the discard dialog, one pops a single entry, and other ordinals do nothing.
        switch (ordinal) {
        case 0:
          EditFragment.this.getNavController().popBackStack(R.id.view_fragment, true);
          break;
        case 1:
          EditFragment.this.getNavController().navigate(R.id.action_details_global_discard, null, null, null);
          break;
        case 2:
          EditFragment.this.getNavController().popBackStack();
          break;
        default:
          break;
        }
        return kotlin.Unit.INSTANCE;
      }

      EditBackHandler() {
        super(1);
      }
    }
    // Registered enabled and bound to the view lifecycle, so the handler intercepts back only
    // while this view is started.
    androidx.activity.OnBackPressedDispatcherKt.addCallback(dispatcher, this.getViewLifecycleOwner(), true, new EditBackHandler());
    // The delete dialog's event carries no value; each delivery asks the model to delete the item.
    UnitLiveEvent deleteResult = ((DeleteDialog.DeleteDialogViewModel) this.deleteDialogModel$delegate.getValue()).repository;
    LifecycleOwner deleteOwner = this.getViewLifecycleOwner();
    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(deleteOwner, "viewLifecycleOwner");
    deleteResult.observe(deleteOwner, new Observer<kotlin.Unit>() {
      @Override
      public void onChanged(kotlin.Unit unit) {
        DetailsViewModel model = EditFragment.this.viewModel();
        model.delete();
      }
    });
    LiveData discardResult = ((DiscardDialog.DiscardViewModel) this.discardDialogModel$delegate.getValue()).result;
    LifecycleOwner discardOwner = this.getViewLifecycleOwner();
    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(discardOwner, "viewLifecycleOwner");
    discardResult.observe(discardOwner, new Observer<Boolean>() {
      @Override
      public void onChanged(Boolean saveChanges) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(saveChanges, "it");
        // A true answer saves the edits.
        if (saveChanges) {
          EditFragment.this.viewModel().save();
        } else if (EditFragment.this.viewModel().isNew()) {
          // Declining on a new item leaves the editor and pops through view_fragment inclusive.
          EditFragment.this.getNavController().popBackStack(R.id.view_fragment, true);
        } else {
          // Declining on an existing item pops one entry and rebinds the model to the stored
          // original; checkNotNull throws if that original is null.
          EditFragment.this.getNavController().popBackStack();
          DetailsViewModel model = EditFragment.this.viewModel();
          Object original = model._originalItem.getValue();
          kotlin.jvm.internal.Intrinsics.checkNotNull(original);
          kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(original, "_originalItem.value!!");
          model.bindItem((VaultEntity) original);
        }
      }
    });
    LiveData finishEvent = this.viewModel().finishEvent;
    LifecycleOwner finishOwner = this.getViewLifecycleOwner();
    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(finishOwner, "viewLifecycleOwner");
    // A finish event pops back past view_fragment, inclusive, rather than one entry as a save
    // event does.
    finishEvent.observe(finishOwner, new Observer<kotlin.Unit>() {
      @Override
      public void onChanged(kotlin.Unit unit) {
        EditFragment.this.getNavController().popBackStack(R.id.view_fragment, true);
      }
    });
    LiveData saveEvent = this.viewModel().saveEvent;
    LifecycleOwner saveOwner = this.getViewLifecycleOwner();
    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(saveOwner, "viewLifecycleOwner");
    saveEvent.observe(saveOwner, new Observer<kotlin.Unit>() {
      @Override
      public void onChanged(kotlin.Unit unit) {
        EditFragment.this.getNavController().popBackStack();
      }
    });
    LiveData actions = this.viewModel().actions;
    LifecycleOwner actionsOwner = this.getViewLifecycleOwner();
    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(actionsOwner, "viewLifecycleOwner");
    // Each action carries its own destination id and bundle, both passed to navigateSafe.
    actions.observe(actionsOwner, new Observer<DetailsViewModel.Action>() {
      @Override
      public void onChanged(DetailsViewModel.Action action) {
        ExtensionsKt.navigateSafe(EditFragment.this.getNavController(), action.actionId, action.actionData, null, null);
      }
    });
    LiveData invalidEvent = this.viewModel().invalidEvent;
    LifecycleOwner invalidOwner = this.getViewLifecycleOwner();
    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(invalidOwner, "viewLifecycleOwner");
    // An invalid event gives a 150 ms haptic pulse; a missing vibrator service throws
    // IllegalStateException instead of failing quietly.
    invalidEvent.observe(invalidOwner, new Observer<kotlin.Unit>() {
      @Override
      public void onChanged(kotlin.Unit unit) {
        Context context = EditFragment.this.requireContext();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        Object systemService = context.getSystemService(Vibrator.class);
        if (systemService == null) {
          String message = "unable to retrieve " + String.valueOf(Vibrator.class);
          throw new IllegalStateException(message.toString());
        }
        Vibrator vibrator = (Vibrator) systemService;
        // VibrationEffect exists from API 26; older devices use the plain duration call. The -1 is
        // the default amplitude.
        if (Build.VERSION.SDK_INT >= 26) {
          vibrator.vibrate(VibrationEffect.createOneShot(150L, -1));
        } else {
          vibrator.vibrate(150L);
        }
      }
    });
  }

  @Override
  public void onViewDestroyed() {
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Needed for onCreateOptionsMenu and onOptionsItemSelected to be called for this fragment.
    this.setHasOptionsMenu(true);
  }

  @Override
  public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(menu, "menu");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(inflater, "inflater");
    // Clears items left from another menu so only one toolbar set shows; a new item gets the
    // create menu, an existing one the update menu.
    menu.clear();
    inflater.inflate(this.viewModel().isNew() ? R.menu.home_details_create_toolbar : R.menu.home_details_update_toolbar, menu);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item, "item");
    // The keyboard is hidden before any menu action, including items this fragment does not
    // handle.
    AppUtils.hideKeyboard(this.requireActivity(), false);
    boolean handled;
    switch (item.getItemId()) {
    case R.id.delete:
      this.getNavController().navigate(R.id.action_details_global_delete, null, null, null);
      handled = true;
      break;
    case R.id.save:
      this.viewModel().save();
      handled = true;
      break;
    // Returning false lets the activity or other fragments handle the item.
    default:
      handled = false;
    }

    return handled;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Runs the onViewDestroyed hook after the view is torn down; it is empty here.
    this.onViewDestroyed();
  }

  public EditFragment() {
    // Index 0 builds the delete-dialog model lookups and 1 the discard-dialog ones; both indices
    // resolve to the same activity store and factory.
    this.deleteDialogModel$delegate = androidx.fragment.app.FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(DeleteDialog.DeleteDialogViewModel.class),
        new EditFragment.EditStoreLookup(0, this), new EditFragment.EditFactoryLookup(0, this));
    this.discardDialogModel$delegate = androidx.fragment.app.FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(DiscardDialog.DiscardViewModel.class),
        new EditFragment.EditStoreLookup(1, this), new EditFragment.EditFactoryLookup(1, this));
  }

  /**
   * Both valid indices return the activity's ViewModelStore, so the index does not change the
   * result; any other index throws NullPointerException.
   */
  public static final class EditStoreLookup extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final int index;
    public final Object owner;

    @Override
    public final Object invoke() {
      if (index != 0) {
        if (index != 1) {
          throw null;
        }
        ComponentActivity activity = ((Fragment) owner).requireActivity();
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(activity, "requireActivity()");
        ViewModelStore store = activity.getViewModelStore();
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(store, "requireActivity().viewModelStore");
        return store;
      }
      ComponentActivity activity = ((Fragment) owner).requireActivity();
      kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(activity, "requireActivity()");
      ViewModelStore store = activity.getViewModelStore();
      kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(store, "requireActivity().viewModelStore");
      return store;
    }

    public EditStoreLookup(int index, Object owner) {
      super(0);
      this.index = index;
      this.owner = owner;
    }
  }

  /**
   * Likewise returns the activity's default factory for index 0 or 1 and throws for any other.
   */
  public static final class EditFactoryLookup extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final int index;
    public final Object owner;

    @Override
    public final Object invoke() {
      if (index != 0) {
        if (index != 1) {
          throw null;
        }
        ComponentActivity activity = ((Fragment) owner).requireActivity();
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(activity, "requireActivity()");
        ViewModelProvider.Factory factory = activity.getDefaultViewModelProviderFactory();
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(factory, "requireActivity().defaultViewModelProviderFactory");
        return factory;
      }
      ComponentActivity activity = ((Fragment) owner).requireActivity();
      kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(activity, "requireActivity()");
      ViewModelProvider.Factory factory = activity.getDefaultViewModelProviderFactory();
      kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(factory, "requireActivity().defaultViewModelProviderFactory");
      return factory;
    }

    public EditFactoryLookup(int index, Object owner) {
      super(0);
      this.index = index;
      this.owner = owner;
    }
  }
}
