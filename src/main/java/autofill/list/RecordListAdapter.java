package autofill.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import c.a.a.a.b.option.AutofillOption;

import java.util.HashMap;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Objects;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Base list adapter that binds records to item views and tracks the selected position.
 */
public abstract class RecordListAdapter<ItemViewHolder extends RecyclerView.ViewHolder, RecordModel>
        extends RecyclerView.Adapter<ItemViewHolder> {
    public static final Companion Companion = new Companion(null);
    /**
     * Static, so it is shared by every adapter instance. It is keyed by adapter position, and the
     * last bind for a position wins.
     */
    public static HashMap<Integer, RecyclerView.ViewHolder> viewHolderCache = new HashMap<>();
    public final Context context;
    public int layoutResId;
    public List<? extends RecordModel> emptyItems;
    /**
     * -1 means nothing is selected.
     */
    public int selectedPosition;
    public List<? extends RecordModel> items;
    public LayoutInflater inflater;

    /**
     * Bind autofill option data / state for adapter to present.
     *
     * @param holder    ViewHolder to be binded.
     * @param position  Position of the view in the list
     */
    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        RecordModel dataSet = items.get(position);
        // Binding assumes this is an AutofillOptionAdapter with AutofillOptionViewHolder items;
        // any other subclass throws ClassCastException.
        AutofillOptionAdapter optionAdapter = (AutofillOptionAdapter) this;
        AutofillOptionViewHolder optionHolder = (AutofillOptionViewHolder) holder;
        AutofillOption model = (AutofillOption) dataSet;
        optionHolder.titleView.setText(model.title);
        optionHolder.valueView.setText(model.value);
        // An iconId of -1 means there is no icon, so the title's first letter is shown instead.
        if (model.iconResourceId != -1) {
            optionHolder.firstLetterView.setVisibility(View.GONE);
        } else {
            TextView firstLetterView = optionHolder.firstLetterView;
            String title = model.title;
            // Without an icon, the title must be non-empty or binding throws. For example, "mail"
            // shows "M".
            if (title.length() == 0) {
                throw new NoSuchElementException("Char sequence is empty.");
            }
            firstLetterView.setText(String.valueOf(Character.toUpperCase(title.charAt(0))));
        }
        optionHolder.actionContainer.setOnClickListener(new AutofillOptionClickListener(optionAdapter, model));

        viewHolderCache.put(position, holder);
        int selectedPos = this.selectedPosition;
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // The selection is read when the click happens, not when the item was bound.
                int currentSelection = RecordListAdapter.this.selectedPosition;
                if (currentSelection != -1) {
                    // Looks up the previously selected item if it is still in range.
                    RecyclerView.ViewHolder selectedView = viewHolderCache.get(currentSelection);
                    RecordListAdapter<ItemViewHolder, RecordModel> adapter = RecordListAdapter.this;
                    int outOfRange;
                    // The previous item is looked up only while its index is still below the list
                    // size, so a shrunken list does not throw here.
                    if (adapter.selectedPosition >= adapter.items.size()) {
                        outOfRange = 1;
                    } else {
                        outOfRange = 0;
                    }
                    if (outOfRange == 0) {
                        adapter.items.get(adapter.selectedPosition);
                    } else if (outOfRange != 1) {
                        throw new NoWhenBranchMatchedException();
                    }
                }
                // position is captured at bind time. If the list has since shrunk below it, this
                // get throws IndexOutOfBoundsException.
                RecordListAdapter.this.items.get(position);
                RecordListAdapter<ItemViewHolder, RecordModel> adapter = RecordListAdapter.this;
                // Only the stored index changes; no rebind is requested.
                adapter.selectedPosition = position;
                Objects.requireNonNull((AutofillOptionAdapter) adapter);
            }
        });
    }

    /**
     * View holders created based on the inflated autofill options view.
     *
     * @param parent    Root view.
     * @param viewType  [Unused]
     */
    @Override
    @SuppressWarnings("unchecked")
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the view itself. The parent is still
        // passed so the layout params apply.
        View view = inflater.inflate(layoutResId, parent, false);
        // Always builds an AutofillOptionViewHolder, whatever the type parameter; viewType is
        // ignored.
        return (ItemViewHolder) new AutofillOptionViewHolder(view);
    }

    /**
     * @param context      Context used to inflate the item views.
     * @param layoutResId  Layout of a list item.
     */
    @SuppressWarnings("unchecked")
    public RecordListAdapter(Context context, int layoutResId) {
        super();
        this.context = context;
        this.layoutResId = layoutResId;
        // Both lists start as the immutable empty list, so getItemCount is 0 until items is
        // replaced.
        List<? extends RecordModel> empty = (List<? extends RecordModel>) (emptyItems = EmptyList.INSTANCE);
        selectedPosition = -1;
        items = empty;
        // The inflater uses the constructor's context, so item views take that context's theme.
        inflater = LayoutInflater.from(context);
    }

    /**
     * Count ~ number of items in current dataset.
     *
     * @return Size of the underlying item set.
     */
    @Override
    public int getItemCount() {
        return items.size();
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {}
    }
}
