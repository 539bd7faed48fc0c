/*
 * Binds a click listener to the onboarding screen's button. The title, slide pager and slide
 * indicator are looked up by id but get no bound values. No LiveData is observed, so dirty bits
 * come only from setVariable and the first pass. executeBindings wraps the listener in a
 * ClickForwarder that is created once and then reused, with only its target updated on later
 * changes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.quabezo.cyclonispasswordmanager.android.R;
import com.google.android.material.button.MaterialButton;

public class OnboardingSlidesBinding extends ClickButtonBinding {

    /**
     * Slots 2 to 4 of the five-slot bindings array. Slot 0 is the root scroll view and slot 1 the
     * button.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.slide_item_pager, 3);
        sViewsWithIds.put(R.id.slide_item_indicator, 4);
    }
    // views
    public final ScrollView rootScroll;
    // listeners
    public ClickForwarder mBundleClickListener2;

    public OnboardingSlidesBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sViewsWithIds));
    }
    private OnboardingSlidesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so onFieldChange never receives LiveData events and returns false.
        super(bindingComponent, root, 0
            , (MaterialButton) bindings[1]
            , (RecyclerView) bindings[4]
            , (ViewPager) bindings[3]
            , (TextView) bindings[2]
            );
        this.button.setTag(null);
        this.rootScroll = (ScrollView) bindings[0];
        this.rootScroll.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                // Bit 0x2 is the first-pass marker. It falls inside mask 0x3, so the listener
                // state is applied once at the start.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 7 is the only variable accepted. Setting it marks bit 0x1.
        if (7 == variableId) {
            this.mClickListener = (View.OnClickListener) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(7);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener clickListener = mClickListener;
		ClickForwarder bundleClickListener = null;
        // 0x3 covers a listener change and the first pass.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null listener clears the button's click listener instead of installing a
                // forwarder with no target.
                if (clickListener == null) {
                    bundleClickListener = null;
                } else {
                    // Reusing the cached forwarder keeps the same listener object on the button.
                    // Example: setting listener A and then B creates one forwarder, which first
                    // points at A and then at B.
                    bundleClickListener = mBundleClickListener2;
                    if (mBundleClickListener2 == null) {
                        bundleClickListener = new ClickForwarder();
                        mBundleClickListener2 = bundleClickListener;
                    }
                    bundleClickListener.value = clickListener;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs on the same mask, so the button is updated every time the forwarder is created,
            // retargeted or dropped.
            this.button.setOnClickListener(bundleClickListener);
        }
    }
    // forwards clicks to the currently bound listener
    public static class ClickForwarder implements View.OnClickListener {
        /**
         * The listener each click is passed to. executeBindings assigns it before the forwarder is
         * installed.
         */
        public View.OnClickListener value;
        @Override
        public void onClick(View arg0) {
            this.value.onClick(arg0);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
