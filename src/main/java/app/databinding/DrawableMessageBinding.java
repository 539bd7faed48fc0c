/*
 * Binds a screen with an image, a message and a progress button to a LocationViewModel: isLoggedIn
 * drives the button's enabled state and isLoading drives its progress state. Observer ids 0 and 1
 * set bits 0x1 and 0x2, setViewModel() sets 0x4, and the constructor sets 0x8 for the first pass.
 * executeBindings() snapshots and clears these bits under the lock and runs only the setters whose
 * masks match. No listeners are attached, so the first-pass bit only forces a full bind.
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

import app.location.flow.LocationViewModel;
import app.ui.input.ProgressButtonKt;

import com.quabezo.cyclonispasswordmanager.android.R;
import com.quabezo.cyclonispasswordmanager.android.common.widgets.ProgressButton;

public class DrawableMessageBinding extends ProgressActionBinding2 {

    /**
     * Bits: 0x1 isLoggedIn, 0x2 isLoading, 0x4 new view model, 0x8 first pass; the constructor
     * replaces the -1 start value with 0x8.
     */
    public long dirtyFlags = -1L;
    public final NestedScrollView scrollView;

    /**
     * Ids without binding tags land in slots 2 and 3 of the four-slot array; slot 0 holds the
     * scroll root and slot 1 the button.
     */
    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    static {
        viewIndexMap.put(R.id.drawable, 2);
        viewIndexMap.put(R.id.message, 3);
    }

    public DrawableMessageBinding(
        DataBindingComponent bindingComponent,
        View view
    ) {
        // the views are looked up once and handed to the private constructor
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, viewIndexMap));
    }

    private DrawableMessageBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Two observed local fields: isLoggedIn is id 0 and isLoading is id 1, matching the ids
        // used in executeBindings() and onFieldChange().
        super(bindingComponent, view, 2,
            (ImageView) bindings[2],
            (TextView) bindings[3],
            (ProgressButton) bindings[1]
        );
        scrollView = (NestedScrollView) bindings[0];
        scrollView.setTag(null);
        submitButton.setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // 0x8 is set nowhere else, and both masks 0xd and 0xe include it, so the first pass
            // binds both values.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // field declarations
        Boolean isLoggedIn, isNotLoading;
        LocationViewModel localViewModel = this.viewModel;
        // observeLiveData declarations
        LiveData<Boolean> loadingObservable, loggedInObservable;
        // 0xf covers every bit; with none set, both values stay null and no setter runs.
        if ((dirtyFlags & 0xfL) != 0L) {
            // observeLiveData
            if ((dirtyFlags & 0xdL) != 0L) {
                // data field label: isLoggedIn
                {
                    // 0xd is first pass 0x8 plus view model 0x4 plus isLoggedIn 0x1, so a loading
                    // change alone (0x2) skips this block.
                    if(localViewModel != null){
                        loggedInObservable = localViewModel.isLoggedIn;
                    }else{
                        loggedInObservable = null;
                    }
                    updateLiveDataRegistration(0, loggedInObservable);
                }
                if (loggedInObservable != null) {
                    isLoggedIn = loggedInObservable.getValue();
                }else{ isLoggedIn = null; }
            }else{ isLoggedIn = null; }
            // 0xe is first pass 0x8 plus view model 0x4 plus isLoading 0x2.
            if ((dirtyFlags & 0xeL) != 0L) {
                // data field label: isLoading
                {
                    if(localViewModel != null){
                        loadingObservable = localViewModel.isLoading;
                    }else{
                        loadingObservable = null;
                    }
                    updateLiveDataRegistration(1, loadingObservable);
                }
                if (loadingObservable != null) {
                    // The isLoading value is passed unchanged to applyProgress(); null stays null.
                    isNotLoading = loadingObservable.getValue();
                }else{ isNotLoading = null; }
            }else{ isNotLoading = null; }
        }else{
            isLoggedIn = null;
            isNotLoading = null;
        }
        if ((dirtyFlags & 0xdL) != 0L) {
            // data field label: isLoggedIn
            {
                // A null view model or null value passes null to applyEnabledState().
                ProgressButtonKt.applyEnabledState(this.submitButton, isLoggedIn);
            }
        }
        if ((dirtyFlags & 0xeL) != 0L) {
            // data field label: isLoading
            {
                ProgressButtonKt.applyProgress(this.submitButton, isNotLoading);
            }
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 and 1 set bits 0x1 and 0x2; the unchecked casts rely on the registrations made in
        // executeBindings().
        switch(localFieldId) {
            case 0 :
                return onChangeViewModelIsLoggedIn((LiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsLoading((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsLoggedIn(LiveData<Boolean> viewModelIsLoggedIn, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(LiveData<Boolean> viewModelIsLoading, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Variable id 8 is the view model; any other id returns false.
        boolean variableSet = true;
        switch (variableId) {
            case 8 :
                setViewModel((LocationViewModel) variable);
            break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(LocationViewModel viewModel) {
        // Bit 0x4 is in both masks, so a new model re-registers both observers and rebinds both
        // values on the next pass.
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        requestRebind();
    }
}
