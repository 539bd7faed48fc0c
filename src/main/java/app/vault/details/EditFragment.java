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

import app.livedata.LiveEvent;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.LifecycleOwner;
import app.util.m_2;
import kotlin.jvm.internal.Reflection;

/**
 * Edit screen for a new or existing item. It handles save, delete, discard on back, and feedback
 * for invalid input.
 */
public abstract class EditFragment extends DetailsFragment {
  public static final int NO_ARG;
  public final kotlin.Lazy deleteDialogModel$delegate;
  public final kotlin.Lazy discardDialogModel$delegate;

  static {
    NO_ARG = 0;
  }

  @Override
  public void q0(View view, Bundle savedInstanceState) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
    super.q0(view, savedInstanceState);
    ComponentActivity activity = this.w0();
    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
    OnBackPressedDispatcher dispatcher = activity.k;
    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(dispatcher, "requireActivity().onBackPressedDispatcher");
    // Applies the edits to a copy of the original item; if it differs, the discard dialog is shown.
    final class EditBackHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
      @Override
      public Object s(Object receiver) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((androidx.activity.OnBackPressedCallback) receiver, "$receiver");
        VaultDetailsViewModel model = EditFragment.this.viewModel();
        VaultEntity original = (VaultEntity) model._originalItem.d();
        VaultEntity copy;
        if (original != null && (copy = original.clone()) != null) {
          model.setWorkingCopy(copy);
        } else {
          copy = null;
        }
        // DISCARD when the copy differs from the current original item. Otherwise COLLECTION for a
        // new item, else SIMPLE. If there is no original, copy is null and equals the null
        // original, so DISCARD is never chosen.
        int ordinal = (!kotlin.jvm.internal.Intrinsics.areEqual(copy, (VaultEntity) model._originalItem.d()) ? VaultDetailsViewModel.SaveMode.DISCARD
            : model.isNew() ? VaultDetailsViewModel.SaveMode.COLLECTION : VaultDetailsViewModel.SaveMode.SIMPLE).ordinal();
        // The cases follow SaveMode's declaration order, so reordering that enum changes which
        // navigation each mode triggers.
        switch (ordinal) {
        case 0:
          EditFragment.this.getNavController().l(R.id.view_fragment, true);
          break;
        case 1:
          EditFragment.this.getNavController().h(R.id.action_details_global_discard, null, null, null);
          break;
        case 2:
          EditFragment.this.getNavController().k();
          break;
        default:
          // Any other ordinal does nothing and consumes the back press.
          break;
        }
        return kotlin.Unit.INSTANCE;
      }

      EditBackHandler() {
        super(1);
      }
    }
    o.a.d.a(dispatcher, this.H(), false, new EditBackHandler(), 2);
    LiveEvent deleteResult = ((DeleteDialog.DeleteDialogViewModel) this.deleteDialogModel$delegate.getValue()).result;
    LifecycleOwner deleteOwner = this.H();
    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(deleteOwner, "viewLifecycleOwner");
    deleteResult.f(deleteOwner, new Observer<kotlin.Unit>() {
      @Override
      public void c(kotlin.Unit unit) {
        VaultDetailsViewModel model = EditFragment.this.viewModel();
        c.c.a.c.a.W(o.i.b.f.B(model), null, null, new DeleteCoroutine(model, null), 3, null);
      }
    });
    // TRUE saves. FALSE on a new item leaves for the view screen. FALSE on an existing item
    // navigates back and rebinds the original item, dropping the edits.
    LiveData discardResult = ((DiscardDialog.DiscardViewModel) this.discardDialogModel$delegate.getValue()).result;
    LifecycleOwner discardOwner = this.H();
    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(discardOwner, "viewLifecycleOwner");
    discardResult.f(discardOwner, new Observer<Boolean>() {
      @Override
      public void c(Boolean saveChanges) {
        // A null value would throw NullPointerException when unboxed in the if below.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(saveChanges, "it");
        if (saveChanges) {
          EditFragment.this.viewModel().save();
        } else if (EditFragment.this.viewModel().isNew()) {
          EditFragment.this.getNavController().l(R.id.view_fragment, true);
        } else {
          EditFragment.this.getNavController().k();
          VaultDetailsViewModel model = EditFragment.this.viewModel();
          Object original = model._originalItem.d();
          kotlin.jvm.internal.Intrinsics.checkNotNull(original);
          kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(original, "_originalItem.value!!");
          model.bindItem((VaultEntity) original);
        }
      }
    });
    LiveData finishEvent = this.viewModel().finishEvent;
    LifecycleOwner finishOwner = this.H();
    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(finishOwner, "viewLifecycleOwner");
    finishEvent.f(finishOwner, new Observer<kotlin.Unit>() {
      @Override
      public void c(kotlin.Unit unit) {
        // Finish and save events navigate differently. Finish goes to view_fragment, while save
        // uses the same call as plain back.
        EditFragment.this.getNavController().l(R.id.view_fragment, true);
      }
    });
    LiveData saveEvent = this.viewModel().saveEvent;
    LifecycleOwner saveOwner = this.H();
    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(saveOwner, "viewLifecycleOwner");
    saveEvent.f(saveOwner, new Observer<kotlin.Unit>() {
      @Override
      public void c(kotlin.Unit unit) {
        EditFragment.this.getNavController().k();
      }
    });
    LiveData actions = this.viewModel().actions;
    LifecycleOwner actionsOwner = this.H();
    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(actionsOwner, "viewLifecycleOwner");
    actions.f(actionsOwner, new Observer<VaultDetailsViewModel.Action>() {
      @Override
      public void c(VaultDetailsViewModel.Action action) {
        // Each action supplies its own destination id and arguments.
        m_2.a0(EditFragment.this.getNavController(), action.actionId, action.actionData, null, null, 12);
      }
    });
    LiveData invalidEvent = this.viewModel().invalidEvent;
    LifecycleOwner invalidOwner = this.H();
    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(invalidOwner, "viewLifecycleOwner");
    invalidEvent.f(invalidOwner, new Observer<kotlin.Unit>() {
      @Override
      public void c(kotlin.Unit unit) {
        Context context = EditFragment.this.x0();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        Object compatLock = androidx.core.content.ContextCompat.a;
        // A missing Vibrator service is an error here and is not skipped silently.
        Object systemService = context.getSystemService(Vibrator.class);
        if (systemService == null) {
          String message = "unable to retrieve " + String.valueOf(Vibrator.class);
          throw new IllegalStateException(message.toString());
        }
        Vibrator vibrator = (Vibrator) systemService;
        // VibrationEffect needs API 26. Older devices use the duration-only overload with the same
        // 150 ms. Amplitude -1 is the platform default.
        if (Build.VERSION.SDK_INT >= 26) {
          vibrator.vibrate(VibrationEffect.createOneShot(150L, -1));
        } else {
          vibrator.vibrate(150L);
        }
      }
    });
  }

  @Override
  public void onReady() {
  }

  @Override
  public void T(Bundle savedInstanceState) {
    super.T(savedInstanceState);
    this.D0(true);
  }

  @Override
  public void W(Menu menu, MenuInflater inflater) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(menu, "menu");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(inflater, "inflater");
    menu.clear();
    // The toolbar is chosen by isNew() at inflation time, so create and update screens get
    // different menus.
    inflater.inflate(this.viewModel().isNew() ? R.menu.home_details_create_toolbar : R.menu.home_details_update_toolbar, menu);
  }

  @Override
  public boolean f0(MenuItem item) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item, "item");
    m_2.P(this, null, 1);
    boolean handled;
    // Delete only opens the confirmation, and deletion waits for its result. Save runs at once.
    // Unhandled items return false.
    switch (item.getItemId()) {
    case R.id.delete:
      this.getNavController().h(R.id.action_details_global_delete, null, null, null);
      handled = true;
      break;
    case R.id.save:
      this.viewModel().save();
      handled = true;
      break;
    default:
      handled = false;
    }

    return handled;
  }

  @Override
  public void Y() {
    super.Y();
    this.onReady();
  }

  /**
   * Both dialog models come from the activity's store so the dialogs and this fragment share
   * instances. Index 0 and 1 resolve the same way.
   */
  public EditFragment() {
    this.deleteDialogModel$delegate = o.i.b.f.q(this, Reflection.a(DeleteDialog.DeleteDialogViewModel.class),
        new EditFragment.EditStoreLookup(0, this), new EditFragment.EditFactoryLookup(0, this));
    this.discardDialogModel$delegate = o.i.b.f.q(this, Reflection.a(DiscardDialog.DiscardViewModel.class),
        new EditFragment.EditStoreLookup(1, this), new EditFragment.EditFactoryLookup(1, this));
  }

  public static final class EditStoreLookup extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final int index;
    public final Object owner;

    @Override
    public final Object b() {
      // Indexes 0 and 1 both return the activity's ViewModelStore. Any other index throws
      // NullPointerException.
      if (index != 0) {
        if (index != 1) {
          throw null;
        }
        ComponentActivity activity = ((Fragment) owner).w0();
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(activity, "requireActivity()");
        ViewModelStore store = activity.h();
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(store, "requireActivity().viewModelStore");
        return store;
      }
      ComponentActivity activity = ((Fragment) owner).w0();
      kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(activity, "requireActivity()");
      ViewModelStore store = activity.h();
      kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(store, "requireActivity().viewModelStore");
      return store;
    }

    public EditStoreLookup(int index, Object owner) {
      super(0);
      this.index = index;
      this.owner = owner;
    }
  }

  public static final class EditFactoryLookup extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final int index;
    public final Object owner;

    @Override
    public final Object b() {
      // Indexes 0 and 1 both return the activity's default factory. Any other index throws
      // NullPointerException.
      if (index != 0) {
        if (index != 1) {
          throw null;
        }
        ComponentActivity activity = ((Fragment) owner).w0();
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(activity, "requireActivity()");
        ViewModelProvider.b factory = activity.k();
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(factory, "requireActivity().defaultViewModelProviderFactory");
        return factory;
      }
      ComponentActivity activity = ((Fragment) owner).w0();
      kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(activity, "requireActivity()");
      ViewModelProvider.b factory = activity.k();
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
