/*
 * Lazily inflates a data binding layout for an activity on the first getValue call, installs its
 * root as the activity's content view and ties it to the activity's lifecycle; later calls return
 * the cached binding.
 */
package app.databinding.lazy;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kotlin.Lazy;

import androidx.fragment.app.FragmentActivity;

public final class ActivityBindingDelegate<T extends ViewDataBinding> implements Lazy<T> {

    public final FragmentActivity activity;

    public final int layoutId;

    public T binding;

    //region Lazy implementation
    @Override
    public T getValue() {
        // Null means not yet inflated, so only the first call inflates and calls setContentView;
        // later reads leave the content view alone.
        if (binding == null) {
            FragmentActivity activity = this.activity;
            int layoutId = this.layoutId;

            T binding = DataBindingUtil.inflate(activity.getLayoutInflater(), layoutId, null, false);
            activity.setContentView(binding.getRoot());
            binding.setLifecycleOwner(activity);

            this.binding = binding;
        }

        return binding;
    }

    @Override
    public boolean isInitialized() {
        return binding != null;
    }
    //endregion

    public ActivityBindingDelegate(FragmentActivity activity, int layoutId) {
        this.activity = activity;
        this.layoutId = layoutId;
    }

}
