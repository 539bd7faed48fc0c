/*
 * RecyclerView adapter that shows a list of form items through data binding, with one layout for
 * every row. ListBinder.bind wires it up: it builds an adapter for the given layout and lifecycle
 * owner, observes the validator's LiveData with a ListObserver that submits each new list to the
 * AsyncListDiffer, and attaches the adapter to the RecyclerView. The differ compares old and new
 * lists with DiffCallback and notifies this adapter, so getItemCount and onBindViewHolder read
 * only differ.getCurrentList().
 */
package app.profile.edit;

import android.content.Context;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.validation.rules.FieldValidator;

import java.util.List;

import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.internal.Intrinsics;

public final class ItemListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Owns the displayed list; new lists must go through submitList so the diff runs and change
     * notifications reach this adapter.
     */
    public final androidx.recyclerview.widget.AsyncListDiffer<Object> differ;
    public final int layoutId;
    public final LifecycleOwner lifecycleOwner;

    public static final ListBinder Companion = new ListBinder(null);

    public final class ItemViewHolder extends RecyclerView.ViewHolder {
        public final ViewDataBinding binding;

        public ItemViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        return this.differ.getCurrentList().size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ItemViewHolder holder = (ItemViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Hands the row's item to the binding under variable id 8. If the layout declares no
        // variable with that id, setVariable returns false and the row shows nothing.
        holder.binding.setVariable(8, this.differ.getCurrentList().get(i));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        Context context = parent.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "parent.context");
        // attachToRoot is false because RecyclerView attaches the row view itself.
        ViewDataBinding binding = DataBindingUtil.inflate(android.view.LayoutInflater.from(context), this.layoutId, parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "it");
        // Each new binding gets the adapter's lifecycle owner before executePendingBindings() is called on it.
        binding.setLifecycleOwner(this.lifecycleOwner);
        binding.executePendingBindings();
        Intrinsics.checkNotNullExpressionValue(binding, "DataBindingUtil.inflate<\u2026gBindings()\n            }");
        return new ItemViewHolder(binding);
    }

    public static final class ListBinder {
        public ListBinder(kotlin.jvm.internal.DefaultConstructorMarker marker) {
        }

        /**
         * The outer pair's first element carries the layout id and the RecyclerView, and its
         * second is the validator whose value holds the item list. The observer is tied to
         * viewLifecycleOwner, so LiveData stops list updates once that lifecycle is destroyed.
         */
        public final void bind(kotlin.Pair<? extends kotlin.Pair<Integer, ? extends RecyclerView>, ? extends FieldValidator<? extends List<? extends ProfileEditViewModel.FormItem<?>>>> triple, LifecycleOwner viewLifecycleOwner) {
            Intrinsics.checkNotNullParameter(triple, "triple");
            Intrinsics.checkNotNullParameter(viewLifecycleOwner, "viewLifecycleOwner");
            kotlin.Pair<? extends Integer, ? extends RecyclerView> pair = triple.getFirst();
            RecyclerView recyclerView = pair.getSecond();
            ItemListAdapter adapter = new ItemListAdapter(pair.getFirst().intValue(), viewLifecycleOwner);
            triple.getSecond().value.observe(viewLifecycleOwner, new ListObserver<>(adapter));
            recyclerView.setAdapter(adapter);
        }
    }

    public ItemListAdapter(int layoutId, LifecycleOwner lifecycleOwner) {
        Intrinsics.checkNotNullParameter(lifecycleOwner, "lifecycleOwner");
        this.layoutId = layoutId;
        this.lifecycleOwner = lifecycleOwner;
        // The differ is given this adapter, so the updates it computes are dispatched here.
        this.differ = new androidx.recyclerview.widget.AsyncListDiffer<>(this, new DiffCallback());
    }
}
