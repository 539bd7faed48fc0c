/*
 * Binds a location screen to a LocationViewModel. submitButton and the radio buttons in
 * locationView are enabled only while isLoading is not true, and a ProgressButton shows progress
 * from isLoading and takes its enabled state from hasPendingLocationChange. Two LiveData observer
 * slots set dirty bits 0 and 1, setLocationModel sets bit 2 and the constructor sets bit 3.
 * executeBindings clears these bits under the lock and refreshes only the affected views. Clicks
 * travel through two ClickListener instances back into onClick, which tells them apart by ids 1
 * and 2.
 */
package app.databinding;

import android.view.View;
import android.widget.RadioButton;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.generated.callback.ClickListener;
import app.location.flow.LocationChangeJobKt;
import app.location.flow.LocationViewModel;
import app.ui.input.ProgressButtonKt;

import com.quabezo.cyclonispasswordmanager.android.R;
import com.quabezo.cyclonispasswordmanager.android.common.widgets.LocationLayout;
import com.quabezo.cyclonispasswordmanager.android.common.widgets.ProgressButton;
import com.google.android.material.button.MaterialButton;

public class VaultLockBinding extends LocationBindingBase implements ClickListener.ClickHandler {

    public final NestedScrollView scrollView;
    public final ProgressButton saveButton;
    /**
     * Both listeners forward clicks to onClick, saveCallback with id 1 and clearCallback with id
     * 2. They are created once in the constructor and attached on the initial pass.
     */
    public final View.OnClickListener saveCallback;
    public final View.OnClickListener clearCallback;

    public long mDirtyFlags = 0xffffffffffffffffL;

    public VaultLockBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: scrollView 0, locationView 1, saveButton 2 and submitButton 3. No extra id
        // map is passed.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null));
    }

    private VaultLockBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of LiveData observer slots, matching onFieldChange cases 0 and 1.
        super(bindingComponent, root, 2
            , (MaterialButton) bindings[3]
            , (LocationLayout) bindings[1]
            );
        this.submitButton.setTag(null);
        this.locationView.setTag(null);
        this.scrollView = (NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.saveButton = (ProgressButton) bindings[2];
        this.saveButton.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.saveCallback = new ClickListener(this, 1);
        this.clearCallback = new ClickListener(this, 2);
        // The initial bit 0x8 falls inside both the 0xd and 0xe masks, so the first pass runs
        // every block once and also attaches the click listeners.
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        // Only id 8 is accepted, and it is routed through setLocationModel. Other ids return
        // false.
        if (8 == variableId) {
            setLocationModel((LocationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLocationModel(LocationViewModel LocationModel) {
        this.locationModel = LocationModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        requestRebind();
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLocationModelLoading((LiveData) object, fieldId);
            case 1 :
                return onChangeLocationModelHasPendingLocationChange((LiveData) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0 holds isLoading. fieldId 0 from its observer sets bit 0x1, which reruns the 0xd
     * blocks.
     */
    private boolean onChangeLocationModelLoading(LiveData LocationModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 holds hasPendingLocationChange. Its bit 0x2 reruns the 0xe blocks.
     */
    private boolean onChangeLocationModelHasPendingLocationChange(LiveData LocationModelHasPendingLocationChange, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LocationViewModel locationModel = this.locationModel;
        Boolean locationModelLoadingValue = null;
        Boolean locationModelHasPendingLocationChangeValue = null;
        // Holds the enabled state for submitButton and the radio buttons, derived below from
        // isLoading.
        boolean vaultRepository = false;

        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {
                    LiveData<Boolean> locationModelLoading = null;
                    if (locationModel != null) {
                        locationModelLoading = locationModel.isLoading;
                    }
                    updateLiveDataRegistration(0, locationModelLoading);


                    if (locationModelLoading != null) {
                        locationModelLoadingValue = locationModelLoading.getValue();
                    }

                    // Negates isLoading, with a missing value unboxed as false. If isLoading is
                    // true, the result is false and the controls are disabled; if the model, the
                    // LiveData or the value is null, the result is true.
                    vaultRepository = ViewDataBinding.safeUnbox(!ViewDataBinding.safeUnbox(locationModelLoadingValue));
            }
            if ((dirtyFlags & 0xeL) != 0) {
                    LiveData<Boolean> locationModelHasPendingLocationChange = null;
                    if (locationModel != null) {
                        locationModelHasPendingLocationChange = locationModel.hasPendingLocationChange;
                    }
                    updateLiveDataRegistration(1, locationModelHasPendingLocationChange);


                    if (locationModelHasPendingLocationChange != null) {
                        locationModelHasPendingLocationChangeValue = locationModelHasPendingLocationChange.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.submitButton.setEnabled(vaultRepository);
            // the radio buttons of the location layout follow the same enabled state
            for (int index = 0; index < this.locationView.getChildCount(); index++) {
                ((RadioButton) this.locationView.getChildAt(index)).setEnabled(vaultRepository);
            }
            // applyProgress receives the raw Boolean, which may be null, rather than the unboxed
            // value.
            ProgressButtonKt.applyProgress(this.saveButton, locationModelLoadingValue);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Attached only on the initial pass. The handlers read locationModel at click time, so
            // swapping the model needs no reattachment.
            this.submitButton.setOnClickListener(this.clearCallback);
            ProgressButtonKt.setClickCallback(this.saveButton, this.saveCallback);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Receives hasPendingLocationChange's raw Boolean, which may be null.
            ProgressButtonKt.applyEnabledState(this.saveButton, locationModelHasPendingLocationChangeValue);
        }
    }

    @Override
    public final void onClick(int sourceId , View callbackArg_0) {
        if (sourceId == 1) {
            LocationViewModel locationModel = this.locationModel;
            if (locationModel != null) {
                locationModel.launchWhen(locationModel.hasPendingLocationChange, locationModel.uiState, (scope, continuation) -> LocationChangeJobKt.LocationChangeJob(locationModel, false, continuation));
            }
        } else if (sourceId == 2) {
            LocationViewModel locationModel = this.locationModel;
            if (locationModel != null) {
                LiveData<LocationViewModel.UiState> state = locationModel.uiState;
                // uiState is exposed as LiveData, so it must be a MutableLiveData at runtime to be
                // set. Otherwise the click throws ClassCastException naming the state.
                if (!(state instanceof MutableLiveData)) {
                    throw new ClassCastException(state + " can not be cast to MutableLiveData");
                }
                ((MutableLiveData) state).setValue(LocationViewModel.UiState.Dismissed.INSTANCE);
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): locationModel.loading
        flag 1 (0x2L): locationModel.hasPendingLocationChange
        flag 2 (0x4L): locationModel
        flag 3 (0x8L): initial binding
    flag mapping end*/
}
