/*
 * Click listener for one row of CountryPickerAdapter that reports the code at a fixed index to the
 * adapter's listener. The stored position is an index into codes, not a row position, because
 * onBindViewHolder passes the unfiltered index.
 */
package app.lock;

import android.view.View;

public final class CountryItemClickListener implements View.OnClickListener {
    public final CountryPickerAdapter owner;
    public final int position;

    public CountryItemClickListener(CountryPickerAdapter adapter, int position) {
        this.owner = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        CountryPickerAdapter adapter = this.owner;
        adapter.listener.onCountrySelected(adapter.codes[this.position]);
    }
}
