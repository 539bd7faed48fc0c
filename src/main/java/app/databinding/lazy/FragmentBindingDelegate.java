/*
 * Lazily inflates a data binding layout for a fragment and caches it. It registers
 * ViewLifecycleObserver, which hands over to BindingClearObserver, so the cache is dropped when
 * the fragment's view lifecycle owner becomes null.
 */
package app.databinding.lazy;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import kotlin.Lazy;

import androidx.databinding.DataBindingUtil;

public final class FragmentBindingDelegate<T extends ViewDataBinding> implements Lazy<T> {

    public final Fragment fragment;

    public final int layoutId;

    public T binding;

    //region Lazy implementation
    @Override
    public T getValue() {
        if (binding == null) {
            Fragment fragment = this.fragment;
            int layoutId = this.layoutId;

            // The container is looked up in the host activity by the fragment's id; anything that
            // is not a ViewGroup, including a null result, becomes a null parent, and the inflated
            // view is never attached to it.
            View findViewById = fragment.requireActivity().findViewById(fragment.getId());

            if (!(findViewById instanceof ViewGroup)) {
                findViewById = null;
            }

            T binding = DataBindingUtil.inflate(fragment.getLayoutInflater(), layoutId, (ViewGroup) findViewById, false);
            binding.setLifecycleOwner(fragment.getViewLifecycleOwner());

            this.binding = binding;

            Fragment fragment2 = this.fragment;
            fragment2.getViewLifecycleOwnerLiveData().observe(fragment2, new ViewLifecycleObserver(this));
        }

        return binding;
    }
    @Override
    public boolean isInitialized() {
        return binding != null;
    }
    //endregion

    public FragmentBindingDelegate(Fragment fragment, int layoutId) {
        this.fragment = fragment;
        this.layoutId = layoutId;
    }
}
