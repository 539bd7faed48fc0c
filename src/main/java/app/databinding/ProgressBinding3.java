/*
 * Binds a screen with a ProgressButton to a DisconnectViewModel: the button is enabled from the
 * model's connected LiveData, shows progress from isLoading, and on click starts the disconnect
 * job through launchWhen. setItemModel stores the model and flags a rebind, onFieldChange turns
 * LiveData changes into bits of dirtyFlags, and executeBindings re-reads only the flagged LiveData
 * before updating the button.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.quabezo.cyclonispasswordmanager.android.R;
import com.quabezo.cyclonispasswordmanager.android.common.widgets.ProgressButton;

import app.ui.input.ProgressButtonKt;
import app.generated.callback.ClickListener;
import app.settings.disconnect.DisconnectAccount;
import app.settings.disconnect.DisconnectViewModel;

public class ProgressBinding3
        extends ItemSummaryBinding2
        implements ClickListener.ClickHandler  {
    /**
     * Maps the drawable and message views, which have ids but no bound values, to slots 2 and 3
     * for mapBindings.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final NestedScrollView scrollView;
    public final ProgressButton button;
    /**
     * Bits: 0x1 connected, 0x2 isLoading, 0x4 new model, 0x8 first pass. The constructor starts it
     * at 0x8, which both read masks include.
     */
    public long dirtyFlags = -1L;
    public final View.OnClickListener clickListener;

    static {
        sViewsWithIds.put(R.id.drawable, 2);
        sViewsWithIds.put(R.id.message, 3);
    }

    public ProgressBinding3(DataBindingComponent bindings, View root) {
        this(bindings, root, ViewDataBinding.mapBindings(bindings, root, 4, sViewsWithIds));
    }

    private ProgressBinding3(DataBindingComponent bindings, View root, Object[] bindingsArray) {
        // Passes the id-mapped ImageView and TextView to the superclass, with 2 observable slots
        // for connected and isLoading.
        super(bindings, root, 2,
                (ImageView) bindingsArray[2],
                (TextView) bindingsArray[3]);
        scrollView = (NestedScrollView) bindingsArray[0];
        scrollView.setTag(null);
        button = (ProgressButton) bindingsArray[1];
        button.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Button clicks reach onClick with source id 1.
        clickListener = new ClickListener(this, 1);
        synchronized(this) {
            dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean valueWasSet;
        // Only variable id 8 is accepted, and it routes through setItemModel; other ids return
        // false.
        if (8 == variableId) {
            setItemModel((DisconnectViewModel) variable);
            valueWasSet = true;
        }
        else {
            valueWasSet = false;
        }
        return valueWasSet;
    }

    @Override
    public void setItemModel(DisconnectViewModel variable) {
        this.viewModel = variable;
        synchronized(this) {
            // 0x4 is in both read masks, so the new model's connected and isLoading are both
            // re-read and re-observed.
            dirtyFlags |= 0x4;
        }
        notifyPropertyChanged(8);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is connected and slot 1 is isLoading, as registered in executeBindings; a true
        // result makes the library schedule a pass.
        switch (localFieldId) {
            case 0: {
                return onChangeViewModelConnected((LiveData) object, fieldId);
            }
            case 1: {
                return onChangeViewModelIsLoading((LiveData) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeViewModelConnected(LiveData viewModelConnected, int fieldId) {
        // Only fieldId 0 is treated as a change.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsLoading(LiveData viewModelIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x2;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Clearing the flags under the lock lets a change made during this pass set bits for a
            // later one.
            this.dirtyFlags = 0;
        }
        DisconnectViewModel viewModel = this.viewModel;
        Boolean viewModelConnected = null;
        Boolean viewModelIsLoading = null;
        LiveData<Boolean> viewModelConnected1 = null;
        LiveData<Boolean> viewModelIsLoading1 = null;
        if ((dirtyFlags & 0xf) != 0) {
            // 0xd is the first pass, a new model or connected. Example: when only isLoading
            // changed, the flags are 0x2, which fails 0xd and passes 0xe, so only the progress
            // state is refreshed.
            if ((dirtyFlags & 0xd) != 0) {

                    // read viewModel.connected
                    viewModelConnected1 = (viewModel != null) ? viewModel.connected : null;

                    // Re-pointing slot 0 on each pass keeps it on the current model's LiveData,
                    // and a null model clears the slot.
                    updateLiveDataRegistration(0, viewModelConnected1);
                if (viewModelConnected1 != null) {
                    // read viewModel.connected.getValue()
                    viewModelConnected = viewModelConnected1.getValue();
                }
            }
            if ((dirtyFlags & 0xe) != 0) {

                    // read viewModel.isLoading
                    viewModelIsLoading1 = (viewModel != null) ? viewModel.isLoading : null;

                    updateLiveDataRegistration(1, viewModelIsLoading1);
                if (viewModelIsLoading1 != null) {
                    // read viewModel.isLoading.getValue()
                    viewModelIsLoading = viewModelIsLoading1.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x8) != 0) {
            // Attached once; onClick reads the model when the click happens, so later setItemModel
            // calls need no re-attach.
            ProgressButtonKt.setClickCallback(this.button, this.clickListener);
        }
        if ((dirtyFlags & 0xd) != 0) {
            // A null connected value, whether from no model or from no value yet, is passed to
            // applyEnabledState as is.
            ProgressButtonKt.applyEnabledState(this.button, viewModelConnected);
        }
        if ((dirtyFlags & 0xe) != 0) {
            ProgressButtonKt.applyProgress(this.button, viewModelIsLoading);
        }
    }

    // callback impl
    @Override
    public final void onClick(int sourceId, View view) {
        final DisconnectViewModel viewModel = this.viewModel;
        if ((viewModel != null)) {
            // Starts the action with connected, disconnectState and a new DisconnectAccount job
            // built from this model; with no model the click is ignored.
            viewModel.launchWhen(viewModel.connected, viewModel.disconnectState, (scope, continuation) -> new DisconnectAccount(viewModel).invoke(continuation));
        }
    }
}
