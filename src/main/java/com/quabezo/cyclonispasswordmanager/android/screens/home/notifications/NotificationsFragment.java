/*
 * Shows the view model's list of license items as a scrolling list of alert views, and leaves the
 * screen once that list becomes empty. The constructor sets up a lazily created view model that is
 * stored in this fragment's own ViewModelStore, via FragmentSupplier and ViewModelStoreSupplier,
 * and built by a saved-state factory taken from getModelFactory. onCreateView registers an
 * observer on items that redraws the list on every change, then attaches the adapter to the
 * binding's RecyclerView. onResume asks the repository to reload. The adapter keeps no copy of the
 * data and reads items from the view model on each count and bind.
 */
package com.quabezo.cyclonispasswordmanager.android.screens.home.notifications;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.license.state.LicenseItem;
import app.databinding.NotificationsListBinding;
import app.home.flow.BaseFragment;
import app.home.flow.Installable;
import app.backup.NotificationsViewModel;
import app.backup.NotificationClickListener;
import app.databinding.lazy.FragmentBindingDelegate;

import com.quabezo.cyclonispasswordmanager.android.R;
import com.quabezo.cyclonispasswordmanager.android.screens.home.categories.CategoriesAlertView;

import java.util.List;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.Observer;
import app.util.AppUtils;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class NotificationsFragment extends BaseFragment implements Installable.TypedInstallable {
   public static final int $stable;
   /**
    * Inflated lazily from home_notification on first getValue and cast to NotificationsListBinding
    * in onCreateView.
    */
   public final Lazy binding;
   public final NotificationsFragment.NotificationsAdapter adapter;
   public final Lazy viewModel;

   static {
      $stable = 0;
   }

   public NotificationsFragment() {
      this.binding = new FragmentBindingDelegate<>(this, R.layout.home_notification);
      // The producer returns this fragment, so the view model lives in the fragment's own store
      // rather than the activity's.
      final FragmentSupplier fragmentSupplier = new FragmentSupplier(this);
      final class ModelFactoryLambda extends Lambda implements Function0 {

      	public ModelFactoryLambda(){
      		super(0);
      	}

      	@Override
      	public Object invoke() {
      		// Runs only when the lazy is first read, so getModelFactory is not touched while the
      		// constructor is still running.
      		return NotificationsFragment.this.getModelFactory().createSavedStateFactory(NotificationsFragment.this, null);
      	}
      }

      final Function0 modelFactory = new ModelFactoryLambda();
      this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(NotificationsViewModel.class), new ViewModelStoreSupplier(fragmentSupplier), modelFactory);
      // Created once per fragment instance and reused each time the view is recreated.
      this.adapter = new NotificationsFragment.NotificationsAdapter();
   }

   /**
    * The first call builds the view model through the lazy, and later calls return the same
    * instance.
    */
   public final NotificationsViewModel getViewModel() {
      return (NotificationsViewModel)this.viewModel.getValue();
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      // Tied to the view lifecycle owner, so LiveData drops this observer when the view is
      // destroyed and the next onCreateView registers a fresh one without piling up duplicates.
      this.getViewModel().items.observe(this.getViewLifecycleOwner(), new Observer() {
         @Override
         public final void onChanged(Object value) {
            // Expects a non-null list, because isEmpty is called on it below.
            List notifications = (List)value;
            // Rebinds every row, since the adapter does no diffing between the old and new lists.
            NotificationsFragment.this.adapter.notifyDataSetChanged();
            // nothing left to show, so leave the screen
            if (notifications.isEmpty()) {
               // This also fires on the first value, so opening the screen with an empty list
               // returns straight to the previous destination.
               NotificationsFragment.this.getNavController().popBackStack();
            }
         }
      });
      NotificationsListBinding binding = (NotificationsListBinding)this.binding.getValue();
      RecyclerView recyclerView = binding.notificationsList;
      Intrinsics.checkNotNullExpressionValue(recyclerView, "it.notificationsList");
      recyclerView.setAdapter(this.adapter);
      View view = binding.getRoot();
      Intrinsics.checkNotNullExpressionValue(view, "binding.let {\n          …        it.root\n        }");
      return view;
   }

   @Override
   public void onResume() {
      super.onResume();
      // Each time this runs a reload is requested; the new list arrives through the observer set
      // up in onCreateView.
      this.getViewModel().notificationRepository.refresh();
   }

   @Override
   public void onViewDestroyed() {
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
   }

   @Override
   public <T extends Installable> void install(Fragment fragment, T type) {
      // Hands the work to the shared default install logic, with this fragment as the installable.
      Intrinsics.checkNotNullParameter(fragment, "$this$installConfiguration");
      Intrinsics.checkNotNullParameter(type, "type");
      Installable.ScopedInstallable.DefaultImpls.install(this, fragment, type);
   }

   public final class NotificationsAdapter extends RecyclerView.Adapter {
      public final NotificationsFragment fragment = NotificationsFragment.this;

      @Override
      public int getItemCount() {
         int stable = NotificationsFragment.$stable;
         List<LicenseItem> notifications = NotificationsFragment.this.getViewModel().items.getValue();
         // Before items has a value this returns 0, so no rows are bound and the null check in
         // onBindViewHolder is never reached.
         return notifications != null ? notifications.size() : 0;
      }

      @Override
      public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
         NotificationViewHolder holder = (NotificationViewHolder)viewHolder;
         Intrinsics.checkNotNullParameter(holder, "holder");
         int stable = NotificationsFragment.$stable;
         List notifications = NotificationsFragment.this.getViewModel().items.getValue();
         // Positions are only bound below getItemCount, which is non-zero only when the list is
         // non-null, so this check passes.
         Intrinsics.checkNotNull(notifications);
         final LicenseItem notification = (LicenseItem)notifications.get(position);
         CategoriesAlertView alertView = holder.alertView;
         // requireContext throws if the fragment has been detached, so binding must happen while
         // it is attached.
         alertView.getTitle().setText(AppUtils.getLicenseItemTitle(NotificationsFragment.this.requireContext(), notification));
         alertView.getSummary().setText(AppUtils.getLicenseItemSummary(NotificationsFragment.this.requireContext(), notification));
         alertView.getImage().setImageResource(AppUtils.getLicenseItemIcon(NotificationsFragment.this.requireContext(), notification));
         // The listener receives the item, this adapter and the holder, so it can act on the
         // clicked row.
         alertView.setOnClickListener(new NotificationClickListener(notification, this, holder));
      }

      @Override
      public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
         Intrinsics.checkNotNullParameter(parent, "parent");
         Context context = parent.getContext();
         Intrinsics.checkNotNullExpressionValue(context, "parent.context");
         CategoriesAlertView alertView = new CategoriesAlertView(context, null, 0, 6);
         // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so each row fills the width and its height
         // fits its content.
         alertView.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
         return new NotificationsFragment.NotificationsAdapter.NotificationViewHolder(alertView);
      }

      /**
       * Holds a typed reference to the alert view, so binding needs no view lookups.
       */
      public final class NotificationViewHolder extends RecyclerView.ViewHolder {
         public final CategoriesAlertView alertView;

         public NotificationViewHolder(CategoriesAlertView item) {
            super(item);
            Intrinsics.checkNotNullParameter(item, "item");
            this.alertView = item;
         }
      }
   }
}
