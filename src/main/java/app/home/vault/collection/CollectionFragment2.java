/*
 * Base for collection screens: once the view exists it attaches the adapter, fills the icon,
 * feature list and explanation title from resource ids that subclasses supply, then watches the
 * view model's item list. Each change of that list switches between the list and the empty-state
 * scroll view. The layout binding is created lazily on first access, and onDestroyView calls the
 * onViewDestroyed hook for subclasses.
 */
package app.home.vault.collection;

import android.os.Bundle;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.CollectionFeaturesBinding;
import app.home.flow.Installable;
import com.quabezo.cyclonispasswordmanager.android.R;
import java.util.List;
import androidx.lifecycle.Observer;
import androidx.lifecycle.LifecycleOwner;

/**
 * Abstract Fragment class with implementation of collection (RecyclerView) and base data view
 * (Data Binding) functionality. Shows the items in a list, or the empty view when there are none.
 */
public abstract class CollectionFragment2 extends CollectionFragment
    implements Installable.TypedInstallable, Installable.ScopedInstallable {

  /**
   * Lazily created data binding of the collection layout.
   */
  public final kotlin.Lazy dataBindingDelegate = new app.databinding.lazy.FragmentBindingDelegate(this,
          R.layout.home_collection_core);


  @Override
  public void onViewCreated(final View view, final Bundle savedInstanceState) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
    super.onViewCreated(view, savedInstanceState);
    // The adapter is set once per view creation; items reach the screen through the adapter, while
    // the observer below only toggles visibility.
    final RecyclerView recyclerView = getViewDataBinding().recyclerView;
    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(recyclerView, "viewDataBinding.collection");
    recyclerView.setAdapter(getCollectionAdapter());
    getViewDataBinding().iconView.setImageResource(getIconResId());
    getViewDataBinding().featuresView.setFeatures(getFeaturesResId());
    getViewDataBinding().titleView.setText(getExplanationResId());
    // Observing with the view lifecycle owner, not the fragment, ends the subscription when the
    // view is destroyed, so a recreated view does not stack a second observer.
    final LiveData items = getViewModel().getItems();
    final LifecycleOwner lifecycleOwner = getViewLifecycleOwner();
    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(lifecycleOwner, "viewLifecycleOwner");
    items.observe(lifecycleOwner, new Observer() {
      @Override
      public final void onChanged(final Object value) {
        final List list = (List) value;
        final View recyclerView = getViewDataBinding().recyclerView;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(recyclerView, "viewDataBinding.collection");
        // 0 is View.VISIBLE and 8 is View.GONE: a list of three items shows the list and hides the
        // empty view, and an empty list does the reverse.
        recyclerView.setVisibility(!list.isEmpty() ? 0 : 8);
        final View zeroItems = getViewDataBinding().scrollView;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(zeroItems, "viewDataBinding.zeroItems");
        zeroItems.setVisibility(!list.isEmpty() ? 8 : 0);
      }
    });
  }

  public abstract int getIconResId();

  @Override
  public void onViewDestroyed() {
  }

  public abstract int getFeaturesResId();

  public abstract int getExplanationResId();

  /**
   * The data binding of the collection layout.
   */
  @Override
  public CollectionFeaturesBinding getViewDataBinding() {
    // The first call inflates and binds the layout through the delegate; later calls return the
    // same binding instance.
    return (CollectionFeaturesBinding) dataBindingDelegate.getValue();
  }

  @Override
  public void onDestroyView() {
    // onViewDestroyed runs after the superclass step. It is empty here for subclasses to override.
    super.onDestroyView();
    onViewDestroyed();
  }

  @Override
  public <T extends Installable> void install(final Fragment $this$installConfiguration,
                                                   final T type) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$installConfiguration, "$this$installConfiguration");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(type, "type");
    // Defers to the default installation logic of ScopedInstallable, passing this fragment as the
    // installable.
    Installable.ScopedInstallable.DefaultImpls.install(this, $this$installConfiguration, type);
  }

}
