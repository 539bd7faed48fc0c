/*
 * RecyclerView adapter for choosing a country or a state from resource string arrays, in one of
 * three modes set by PickerType. The constructor loads parallel arrays: codes and names always,
 * plus phone codes and flag drawables depending on the mode. filteredIndices maps each row
 * position to an index into those arrays. filter rebuilds that mapping from a search string.
 * selectByCode marks one source index as checked and refreshes the affected rows. Each row click
 * reports its code through OnCountrySelectedListener. Every lookup uses one index across the
 * arrays, so the arrays loaded for a mode must have equal lengths.
 */
package app.lock;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.quabezo.cyclonispasswordmanager.android.R;

import app.widget.CheckableImageItem;
import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.ranges.IntRange;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class CountryPickerAdapter extends RecyclerView.Adapter {
    public static final CompanionHolder Companion = new CompanionHolder(null);
    public final Context context;
    /**
     * filteredIndices, indexOfCode, selectByCode and the row clicks all index into this array.
     * names, phoneCodes and flags are read at the same index.
     */
    public final String[] codes;
    /**
     * Maps a row position to a source index. It starts as every index from 0 to codes.length-1 in
     * order, and filter replaces it.
     */
    public List<Integer> filteredIndices;
    /**
     * Null in STATE_CODE mode; binding reads it only in the other two modes.
     */
    public final TypedArray flags;
    public final OnCountrySelectedListener listener;
    public final String[] names;
    /**
     * Set only in PHONE_CODE mode and null otherwise. filter and binding read it only in that
     * mode.
     */
    public final String[] phoneCodes;
    public final PickerType pickerType;
    /**
     * Source index, not row position, of the checked entry, or null when nothing is selected. It
     * is kept across filter calls.
     */
    public Integer selectedIndex;

    public static final class CompanionHolder {
        public CompanionHolder(kotlin.jvm.internal.DefaultConstructorMarker marker) {
        }
    }

    public interface OnCountrySelectedListener {
        void onCountrySelected(String code);
    }

    public enum PickerType {
        PHONE_CODE,
        COUNTRY_CODE,
        STATE_CODE
    }

    public final class CountryViewHolder extends RecyclerView.ViewHolder {
        public final CheckableImageItem rowView;

        public CountryViewHolder(CheckableImageItem checkableImageItem) {
            super(checkableImageItem);
            Intrinsics.checkNotNullParameter(checkableImageItem, "view");
            this.rowView = checkableImageItem;
        }
    }

    /**
     * Holds the search text as LiveData; it has no value until one is set.
     */
    public static final class CountrySearchViewModel extends ViewModel {
        public final MutableLiveData<String> searchQuery = new MutableLiveData<>();

        public CountrySearchViewModel() {
        }
    }

    /**
     * countryCode is used only in STATE_CODE mode to find the state arrays.
     */
    public CountryPickerAdapter(Context context, PickerType pickerType, OnCountrySelectedListener onCountrySelectedListener, String countryCode) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(pickerType, "type");
        Intrinsics.checkNotNullParameter(onCountrySelectedListener, "listener");
        this.context = context;
        this.pickerType = pickerType;
        this.listener = onCountrySelectedListener;
        // Branches on ordinal: 0 is PHONE_CODE, 1 is COUNTRY_CODE and 2 is STATE_CODE, following
        // the enum's declaration order. Reordering the enum changes which branch runs.
        int ordinal = pickerType.ordinal();
        if (ordinal == 0) {
            this.phoneCodes = context.getResources().getStringArray(R.array.country_phone_codes);
            this.flags = context.getResources().obtainTypedArray(R.array.country_flags);
            String[] stringArray = context.getResources().getStringArray(R.array.country_names);
            Intrinsics.checkNotNullExpressionValue(stringArray, "context.resources.getStr…ay(R.array.country_names)");
            this.names = stringArray;
            String[] stringArray2 = context.getResources().getStringArray(R.array.country_codes);
            Intrinsics.checkNotNullExpressionValue(stringArray2, "context.resources.getStr…ay(R.array.country_codes)");
            this.codes = stringArray2;
        } else if (ordinal == 1) {
            this.phoneCodes = null;
            this.flags = context.getResources().obtainTypedArray(R.array.country_flags);
            String[] stringArray3 = context.getResources().getStringArray(R.array.country_names);
            Intrinsics.checkNotNullExpressionValue(stringArray3, "context.resources.getStr…ay(R.array.country_names)");
            this.names = stringArray3;
            String[] stringArray4 = context.getResources().getStringArray(R.array.country_codes);
            Intrinsics.checkNotNullExpressionValue(stringArray4, "context.resources.getStr…ay(R.array.country_codes)");
            this.codes = stringArray4;
        } else if (ordinal == 2) {
            this.phoneCodes = null;
            this.flags = null;
            Resources resources = context.getResources();
            StringBuilder namesKey = new StringBuilder("country_");
            String lowerCode;
            if (countryCode != null) {
                lowerCode = countryCode.toLowerCase();
                Intrinsics.checkNotNullExpressionValue(lowerCode, "(this as java.lang.String).toLowerCase()");
            } else {
                lowerCode = null;
            }
            // State arrays are found by name: for countryCode "US" they are country_us_state_names
            // and country_us_state_codes. A null countryCode appends "null" to the name.
            // getIdentifier returns 0 when no such array exists, and getStringArray then throws
            // Resources.NotFoundException.
            int identifier = resources.getIdentifier(namesKey.append(lowerCode).append("_state_names").toString(), "array", context.getPackageName());
            Resources resources2 = context.getResources();
            StringBuilder codesKey = new StringBuilder("country_");
            String lowerCode2 = null;
            if (countryCode != null) {
                lowerCode2 = countryCode.toLowerCase();
                Intrinsics.checkNotNullExpressionValue(lowerCode2, "(this as java.lang.String).toLowerCase()");
            }
            int identifier2 = resources2.getIdentifier(codesKey.append(lowerCode2).append("_state_codes").toString(), "array", context.getPackageName());
            String[] stringArray5 = context.getResources().getStringArray(identifier);
            Intrinsics.checkNotNullExpressionValue(stringArray5, "context.resources.getStr…ray(stateNamesIdentifier)");
            this.names = stringArray5;
            String[] stringArray6 = context.getResources().getStringArray(identifier2);
            Intrinsics.checkNotNullExpressionValue(stringArray6, "context.resources.getStr…ray(stateCodesIdentifier)");
            this.codes = stringArray6;
        } else {
            throw new NoWhenBranchMatchedException();
        }
        // IntRange is inclusive, so 3 codes give [0, 1, 2]. An empty codes array gives the empty
        // range 0..-1, and no rows show.
        this.filteredIndices = CollectionsKt.toList(new IntRange(0, this.codes.length - 1));
    }

    @Override
    public int getItemCount() {
        return this.filteredIndices.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CountryViewHolder countryViewHolder = (CountryViewHolder) holder;
        Intrinsics.checkNotNullParameter(countryViewHolder, "holder");
        // The row position is turned into a source index before any array read.
        int intValue = this.filteredIndices.get(position).intValue();
        int ordinal = this.pickerType.ordinal();
        if (ordinal == 0) {
            ImageView imageView = countryViewHolder.rowView.getImageView();
            TypedArray typedArray = this.flags;
            Intrinsics.checkNotNull(typedArray);
            // getResourceId returns the default 0 when the entry at this index is not a resource.
            imageView.setImageResource(typedArray.getResourceId(intValue, 0));
            CheckedTextView checkedTextView = countryViewHolder.rowView.getCheckedTextView();
            // Row text is the name followed by the phone code in parentheses; name "Canada" with
            // code "+1" shows "Canada (+1)".
            String format = String.format("%s (%s)", Arrays.copyOf(new Object[]{this.names[intValue], this.phoneCodes[intValue]}, 2));
            Intrinsics.checkNotNullExpressionValue(format, "java.lang.String.format(format, *args)");
            checkedTextView.setText(format);
        } else if (ordinal == 1) {
            ImageView imageView2 = countryViewHolder.rowView.getImageView();
            TypedArray typedArray2 = this.flags;
            Intrinsics.checkNotNull(typedArray2);
            imageView2.setImageResource(typedArray2.getResourceId(intValue, 0));
            CheckedTextView checkedTextView2 = countryViewHolder.rowView.getCheckedTextView();
            String format2 = String.format("%s", Arrays.copyOf(new Object[]{this.names[intValue]}, 1));
            Intrinsics.checkNotNullExpressionValue(format2, "java.lang.String.format(format, *args)");
            checkedTextView2.setText(format2);
        } else if (ordinal == 2) {
            CheckedTextView checkedTextView3 = countryViewHolder.rowView.getCheckedTextView();
            String format3 = String.format("%s", Arrays.copyOf(new Object[]{this.names[intValue]}, 1));
            Intrinsics.checkNotNullExpressionValue(format3, "java.lang.String.format(format, *args)");
            checkedTextView3.setText(format3);
            // State rows hide the image slot, since flags is null in this mode.
            countryViewHolder.rowView.setIsImageVisible(false);
        }
        CheckableImageItem rowView = countryViewHolder.rowView;
        Integer selected = this.selectedIndex;
        // The checked state is compared by source index, so it follows the entry when filtering
        // moves it to another row.
        rowView.setChecked(selected != null && intValue == selected.intValue());
        // The listener gets the source index, so the reported code is codes[intValue] whatever the
        // row position.
        countryViewHolder.rowView.setOnClickListener(new CountryItemClickListener(this, intValue));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        Context parentContext = parent.getContext();
        Intrinsics.checkNotNullExpressionValue(parentContext, "parent.context");
        return new CountryViewHolder(new CheckableImageItem(parentContext, null, 0, 6));
    }

    /**
     * Matching is a case-insensitive substring test. A null query becomes "", which every string
     * contains, so filter(null) and filter("") both restore every row. In PHONE_CODE mode a row
     * matches on its phone code or its name; in the other modes it matches on name only.
     * selectedIndex is left unchanged, and notifyDataSetChanged redraws all rows.
     */
    public final void filter(String query) {
        List<Integer> arrayList = new ArrayList<>();
        if (this.pickerType == PickerType.PHONE_CODE) {
            int length = this.codes.length;
            for (int i = 0; i < length; i++) {
                String[] phoneCodeArray = this.phoneCodes;
                Intrinsics.checkNotNull(phoneCodeArray);
                if (StringsKt.contains(phoneCodeArray[i], query != null ? query : "", true) || StringsKt.contains(this.names[i], query != null ? query : "", true)) {
                    arrayList.add(Integer.valueOf(i));
                }
            }
        } else {
            int length2 = this.codes.length;
            for (int i = 0; i < length2; i++) {
                if (StringsKt.contains(this.names[i], query != null ? query : "", true)) {
                    arrayList.add(Integer.valueOf(i));
                }
            }
        }
        this.filteredIndices = arrayList;
        notifyDataSetChanged();
    }

    /**
     * Lowercases the code and returns its index in codes, so it matches only stored codes that are
     * already lower-case. A code that is not found yields 0, the first entry. The result is a
     * source index, not a row position.
     */
    public final int indexOfCode(String code) {
        String lowerCode;
        String[] codeArray = this.codes;
        if (code != null) {
            lowerCode = code.toLowerCase();
            Intrinsics.checkNotNullExpressionValue(lowerCode, "(this as java.lang.String).toLowerCase()");
        } else {
            lowerCode = null;
        }
        int index = ArraysKt.indexOf(codeArray, lowerCode);
        if (index > -1) {
            return index;
        }
        return 0;
    }

    /**
     * Finds the source index the same way as indexOfCode but with no fallback. If the code is
     * unknown or filtered out of the current rows, nothing changes. Otherwise it stores the new
     * selection, redraws the previous row if that row is shown, then redraws the new row. Example:
     * with filteredIndices [4, 7, 9] and the selection at 9, selecting the code at source index 7
     * notifies row 2 and then row 1.
     */
    public final void selectByCode(String code) {
        String lowerCode;
        String[] codeArray = this.codes;
        if (code != null) {
            lowerCode = code.toLowerCase();
            Intrinsics.checkNotNullExpressionValue(lowerCode, "(this as java.lang.String).toLowerCase()");
        } else {
            lowerCode = null;
        }
        int sourceIndex = ArraysKt.indexOf(codeArray, lowerCode);
        // Turns the source index into a row position. -1 covers both unknown codes, whose source
        // index is -1, and entries hidden by the filter.
        int indexOf = this.filteredIndices.indexOf(Integer.valueOf(sourceIndex));
        if (indexOf > -1) {
            Integer previous = this.selectedIndex;
            this.selectedIndex = Integer.valueOf(sourceIndex);
            if (previous != null) {
                int previousPosition = this.filteredIndices.indexOf(previous);
                if (previousPosition > -1) {
                    notifyItemChanged(previousPosition);
                }
            }
            notifyItemChanged(indexOf);
        }
    }
}
