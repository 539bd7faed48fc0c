/*
 * Shows two parallel string arrays from resources as a vertical list, pairing each index of the
 * names array with the same index of the types array. The row count comes from the names array
 * alone, so the types array must have at least as many entries. Each row reuses a title layout
 * binding, with the library name as its title and the licence as its primary text.
 */
package com.quabezo.cyclonispasswordmanager.android.screens.home.settings.about;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quabezo.cyclonispasswordmanager.android.R;

import app.databinding.LicensesBinding;
import app.databinding.TitleBinding;
import app.databinding.lazy.FragmentBindingDelegate;
import app.home.flow.BaseFragment;
import kotlin.Lazy;

/** Open-source licences (home_about_licenses): one row (home_about_license_item) per library used. */
public final class AboutLicensesFragment extends BaseFragment {

    public final Lazy<LicensesBinding> binding = new FragmentBindingDelegate<>(this, R.layout.home_about_licenses);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView list = binding.getValue().recyclerView;
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        // Both arrays are read from resources each time the view is created and handed to a new
        // adapter, which keeps them exactly as given.
        list.setAdapter(new LicensesAdapter(getResources().getStringArray(R.array.about_licenses_names),
                getResources().getStringArray(R.array.about_licenses_types)));
        return binding.getValue().getRoot();
    }

    public static final class LicensesAdapter extends RecyclerView.Adapter<LicensesAdapter.Row> {
        public final String[] names;
        public final String[] licenses;

        public LicensesAdapter(String[] names, String[] licenses) {
            this.names = names;
            this.licenses = licenses;
        }

        @Override
        public int getItemCount() {
            return names.length;
        }

        @NonNull
        @Override
        public Row onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // attachToRoot is false because the RecyclerView adds the row view itself when it lays
            // out the list.
            return new Row(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.home_about_license_item, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Row row, int position) {
            row.binding.setTitle(names[position]);
            row.binding.setPrimaryText(licenses[position]);
            // Applies the new values immediately, so a recycled row never shows the previous row's
            // title and licence for a frame.
            row.binding.executePendingBindings();
        }

        public static final class Row extends RecyclerView.ViewHolder {
            /**
             * Keeps the binding so onBindViewHolder can set values without looking up the views
             * again.
             */
            public final TitleBinding binding;

            public Row(TitleBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
