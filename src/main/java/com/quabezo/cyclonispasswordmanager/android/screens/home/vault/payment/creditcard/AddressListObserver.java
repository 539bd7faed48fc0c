/*
 * Rebuilds an ArrayAdapter's rows whenever the observed address list changes: one title per
 * address, in list order, so row index i always matches address i.
 */
package com.quabezo.cyclonispasswordmanager.android.screens.home.vault.payment.creditcard;

import android.widget.ArrayAdapter;

import androidx.lifecycle.Observer;

import com.quabezo.api.models.Address;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.util.AppUtils;

public final class AddressListObserver<T> implements Observer<T> {
    public final ArrayAdapter listAdapter;
    public AddressListObserver(ArrayAdapter listAdapter) {
        this.listAdapter = listAdapter;
    }

    @Override
    public final void onChanged(T t) {
        // The observed value must be a non-null list of addresses; the unchecked cast trusts the
        // LiveData's contents.
        final List<? extends Address> addresses = (List<? extends Address>) t;
        // Clearing first makes the new titles replace the old rows instead of adding to them. For
        // example, a change from three addresses to two leaves exactly two rows.
        listAdapter.clear();
        final Collection titles = new ArrayList<>(addresses instanceof Collection ? ((Collection<?>) addresses).size() : 10);
        for (final Address address : addresses) {
            titles.add(AppUtils.getTitle(address));
        }
        // Titles are added in one batch and then a change is signalled, so the list view redraws
        // with the new rows.
        listAdapter.addAll(titles);
        listAdapter.notifyDataSetChanged();
    }
}
