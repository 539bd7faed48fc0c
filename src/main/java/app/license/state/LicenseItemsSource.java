/*
 * Exposes the observable license items list and a way to refresh it.
 */
package app.license.state;

import androidx.lifecycle.LiveData;

import java.util.List;

public interface LicenseItemsSource {
    LiveData<List<LicenseItem>> getItems();

    void refresh();
}
