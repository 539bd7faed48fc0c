/*
 * Binds a country search dialog, two-way linking a search EditText to the view model's searchQuery
 * LiveData, and passes a RecyclerView to the base. A new view model or query value sets bits in
 * dirtyFlags, and executeBindings then pushes the query into the field. The text watcher attached
 * on the first pass sends each edit back through stringObserver. Typing therefore makes one round
 * trip: the edit sets searchQuery, its change marks bit 0x1, and the next pass writes the same
 * text back into the field.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.quabezo.cyclonispasswordmanager.android.R;

import app.lock.CountryPickerAdapter.CountrySearchViewModel;

public class CollectionBinding extends CountryListDialogBinding  {
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The collection view takes slot 2, while slots 0 and 1 hold the root layout and the
        // search field, which the constructor reads by those indices.
        sViewsWithIds.put(R.id.collection, 2);
    }
    public final LinearLayout rootLayout;

    // Writes the text typed into the search field back to the view model.
    public InverseBindingListener stringObserver = new InverseBindingListener() {
        @Override
        public void onChange() {
            // The edit is dropped when viewModel or its searchQuery is null, so typing before a
            // view model is set changes nothing.
            String value = TextViewBindingAdapter.getTextString(searchInput);
            CountrySearchViewModel d = viewModel;
            boolean dNull = (d == null) ? false : true;
            if (dNull) {
                androidx.lifecycle.MutableLiveData<String> m = d.searchQuery;
                boolean mNull = (m == null) ? false : true;
                if (mNull) {
                    m.setValue(value);
                }
            }
        }
    };
    // Bit 0: search text, bit 1: view model, bit 2: initial binding.
    public long dirtyFlags = -1L;

    public CollectionBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 3, sViewsWithIds));
    }

    private CollectionBinding(DataBindingComponent component, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: only id 0, the search query.
        super(component, root, 1, (RecyclerView) bindings[2], (EditText) bindings[1]);

        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.searchInput.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this){
            // Only the initial bit is set, so the first pass both sets the text and attaches the
            // watcher.
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this){
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CountrySearchViewModel viewModel = this.viewModel;
        String dataBindingBind = null;

        if ((dirtyFlags & 7) != 0){
            // Registering under id 0, including with null, replaces the query LiveData observed
            // before, so an old view model stops driving the field.
            LiveData<String> liveData = viewModel != null ? viewModel.searchQuery : null;
            updateLiveDataRegistration(0, liveData);

            if (liveData != null){
                dataBindingBind = liveData.getValue();
            }
        }
        if ((dirtyFlags & 7) != 0){
            TextViewBindingAdapter.setText(this.searchInput, dataBindingBind);
        }
        // The watcher is attached on the initial pass only, and later passes leave the same
        // stringObserver in place.
        if ((dirtyFlags & 4) != 0){
            TextViewBindingAdapter.setTextWatcher(this.searchInput, null, null, null, stringObserver);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId){
            case 0: return onChangeLiveData((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLiveData(androidx.lifecycle.MutableLiveData<String> liveData, int fieldId){
        // Only fieldId 0, sent for each new LiveData value, marks the query dirty and asks for a
        // rebind.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this){
            dirtyFlags |= 0x1;
        }
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this){
            if (dirtyFlags != 0){
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object object){
        boolean variableSet = true;

        // 8 is the viewModel variable id, reused by notifyPropertyChanged. Other ids return false
        // because this layout does not declare them.
        if (8 == variableId){
            setViewModel((CountrySearchViewModel)object);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(CountrySearchViewModel viewModel){
        this.viewModel = viewModel;
        synchronized (this){
            dirtyFlags |= 0x2;
        }
        notifyPropertyChanged(8);
        requestRebind();
    }
    
}
