/*
 * Holds per-key lists as LiveData and merges them into one combined LiveData. setItems creates a
 * list LiveData the first time a key appears, registers it in the itemCaches map and attaches it
 * as a source of allItems, whose observer swaps that key's items in the combined list on every
 * change; later calls for that key only republish its list. itemsFor lets a UI follow either one
 * key's list or the combined list, and reset detaches every source and installs an empty map.
 * Every publish first broadcasts a data_changed command.
 */
package app.vault.lists;

import androidx.lifecycle.LiveData;

import app.broadcast.DataBroadcaster;
import app.util.AppUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

public abstract class ListCache<I>
{
    public final DataBroadcaster _dispatcher;

    public ListCache(DataBroadcaster _dispatcher) {
        this._dispatcher = _dispatcher;
        itemCaches = AppUtils.createMutableLiveDataWithValue(new LinkedHashMap<>(), null, 2);
        allItems = AppUtils.createMutableLiveData(null, null, 3);
    }

    /**
     * Detaches every per-key list from allItems before swapping in an empty map, so old lists no
     * longer feed the combined list.
     */
    public final void reset(Integer vaultId, Boolean immediate) {
        for (MutableLiveData<List<I>> vi : this.itemCaches.getValue().values()) {
            this.allItems.removeSource(vi);
        }
        publish(this.itemCaches, new LinkedHashMap<>(), immediate);
    }

    /*
    * Returns the key of the vault the given item belongs to.
    * */
    public abstract int getItemKey(I item);

    public final MutableLiveData<Map<Integer, MutableLiveData<List<I>>>> itemCaches;
    public final MediatorLiveData<List<I>> allItems;

    /**
     * When immediate is true, postValue is used, which may be called from any thread and applies
     * later on the main thread; otherwise setValue applies at once and must run on the main
     * thread. A null value republishes the current one to notify observers.
     */
    public final <T> void publish(MutableLiveData<T> liveData, T value, Boolean immediate) {
        this._dispatcher.sendCommand("data_changed");
        if (Boolean.TRUE.equals(immediate)) {
            liveData.postValue(value == null ? liveData.getValue() : value);
        }
        else {
            liveData.setValue(value == null ? liveData.getValue() : value);
        }
    }

    @SuppressWarnings("unchecked")
    public final void setItems(
            int key,
            List<? extends I> list,
            Boolean immediate
    ) {
        Map<Integer, MutableLiveData<List<I>>> caches = this.itemCaches.getValue();
        MutableLiveData<List<I>> itemCache = caches != null ? caches.get(key) : null;
        if (null == itemCache) {
            MutableLiveData<List<I>> ic = AppUtils.createMutableLiveDataWithValue((List<I>) list, null, 2);
            // The map is changed in place, so republishing it with null is what notifies observers
            // of itemCaches.
            this.itemCaches.getValue().put(key, ic);
            publish(this.itemCaches, null, immediate);
            this.allItems.addSource(ic, new Observer() {
                @Override
                public void onChanged(Object changed) {
                    // A combined list with no value counts as empty. Entries with this key
                    // are dropped and the new list appended: combined [a(1), b(2)] with key 1
                    // changed to [c] gives [b, c].
                    List<I> current = ListCache.this.allItems.getValue();
                    if (current != null || changed != null) {
                        // Replace all items of the vault identified by key in the combined list
                        List<I> toMaintain = current != null ? new ArrayList<>(current) : new ArrayList<I>();
                        for (Iterator<I> iterator = toMaintain.iterator(); iterator.hasNext(); ) {
                            if (getItemKey(iterator.next()) == key) {
                                iterator.remove();
                            }
                        }
                        if (changed != null) {
                            toMaintain.addAll((List<I>) changed);
                        }
                        publish(ListCache.this.allItems, toMaintain, immediate);
                    }
                }
            });
        } else {
            publish(itemCache, (List<I>) list, immediate);
        }
    }

    @SuppressWarnings("unchecked")
    public final LiveData<List<I>> itemsFor(LiveData<Integer> vaultId) {
        return androidx.lifecycle.Transformations.switchMap(vaultId, new androidx.arch.core.util.Function() {
            @Override
            public Object apply(Object key) {
                if (null != key) {
                    // A non-null id must already have a list from setItems, otherwise this throws
                    // NullPointerException.
                    return Objects.requireNonNull(ListCache.this.itemCaches.getValue().get(key));
                }
                else {
                    return ListCache.this.allItems;
                }
            }
        });
    }

}
