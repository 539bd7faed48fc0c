/*
 * Tints a pager status icon green when the WelcomeViewModel's currentPosition equals this item's
 * index, and grey otherwise. setItemViewModel, setIndex and changes to currentPosition set dirty
 * bits 0x2, 0x4 and 0x1 (0x8 is the first bind) and request a rebind. executeBindings clears the
 * bits under the lock, re-registers currentPosition and recomputes the tint. The mIndex and
 * mItemViewModel fields it writes are declared in ItemPagerBinding.
 */
package app.databinding;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.quabezo.cyclonispasswordmanager.android.R;

import app.welcome.pager.WelcomeViewModel;

public class StatusIconBinding extends ItemPagerBinding {

    public long dirtyFlags = -1;
    public final ImageView iconView;

    public StatusIconBinding(DataBindingComponent bindingComponent, View root) {
        // One slot, filled by binding tag: the root ImageView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null));
    }

    private StatusIconBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 matches the single LiveData slot used in onFieldChange.
        super(bindingComponent, root, 1);
        this.iconView = (ImageView) bindings[0];
        this.iconView.setTag(null);

        setRootTag(root);
        synchronized (this) {
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 8 sets the item view model and 4 sets the index. The index must be a non-null Integer,
        // since setIndex takes an int.
        if (8 == variableId) {
            setItemViewModel((WelcomeViewModel) variable);
        } else if (4 == variableId) {
            setIndex((Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setIndex(int Index) {
        this.mIndex = Index;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override
    public void setItemViewModel(WelcomeViewModel ItemViewModel) {
        this.mItemViewModel = ItemViewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // The cast runs before the fieldId check, so the LiveData in slot 0 must be a
                // MutableLiveData.
                androidx.lifecycle.MutableLiveData itemViewModelCurrentPosition = (androidx.lifecycle.MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                            dirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        WelcomeViewModel itemViewModel = this.mItemViewModel;
        int index = this.mIndex;
        // Any of the four bits forces the comparison to be redone, since it depends on the model,
        // its LiveData and the index.
        long changedFlags = dirtyFlags & 0xfL;
        int iconTint = 0;

        if (changedFlags != 0) {
            Integer itemViewModelCurrentPositionGetValue = null;
            LiveData itemViewModelCurrentPosition;
            if (itemViewModel != null) {
                // read itemViewModel.currentPosition
                itemViewModelCurrentPosition = itemViewModel.currentPosition;
            } else {
                itemViewModelCurrentPosition = null;
            }
            updateLiveDataRegistration(0, itemViewModelCurrentPosition);

            // read itemViewModel.currentPosition == index
            boolean integerOne = ViewDataBinding.safeUnbox(itemViewModelCurrentPosition != null
                    ? (Integer) itemViewModelCurrentPosition.getValue() : itemViewModelCurrentPositionGetValue) == index;
            if (changedFlags != 0) {
                if (integerOne) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

            // safeUnbox turns a null model or a null position into 0, so until a position is
            // posted the item at index 0 shows green. With index 2, position 2 gives green and
            // position 3 gives grey.
            int colorResult = integerOne ? R.color.app_regular_green : R.color.app_regular_grey;
            iconTint = this.iconView.getContext().getColor(colorResult);
        }
        // The tint list is only applied on API 21 and up; below that the icon is left untouched.
        if ((dirtyFlags & 0xfL) != 0 && getBuildSdkInt() >= 21) {
                this.iconView.setImageTintList(ColorStateList.valueOf(iconTint));
        }
    }
}
