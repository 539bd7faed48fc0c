/*
 * Keeps autofill results for the five most recently stored sources, together with each source's
 * structure JSON and resolved source. These live in three maps kept in step with a recency queue,
 * and eviction removes a key from all three together. store and load hold the instance lock.
 * resolveAll starts a background task that takes the same lock and, while the processor reports a
 * logged-in state, recomputes each cached entry's data from its stored JSON and resolved source.
 */
package c.a.a.a.b.store;

import android.os.AsyncTask;

import com.quabezo.api.models.autofill.AutofillData;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;

import org.json.JSONObject;

import app.autofill.AutofillFacade;
import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CacheManager implements AutofillStore {
    public static final Companion Companion = new Companion(null);

    public final AutofillFacade dataProcessor;

    /**
     * Within this class these collections are touched only while holding this instance's lock,
     * from store, load and the background task.
     */
    public final HashMap<String, AutofillData> dataBySource;
    public final HashMap<String, JSONObject> jsonBySource;
    public final HashMap<String, String> resolvedSourceBySource;
    public final LinkedList<String> recentSources;

    public CacheManager(AutofillFacade autofillDataProcessor) {
        super();
        Intrinsics.checkNotNullParameter(autofillDataProcessor, "autofillDataProcessor");

        this.dataProcessor = autofillDataProcessor;

        this.dataBySource = new HashMap<>();
        this.jsonBySource = new HashMap<>();
        this.resolvedSourceBySource = new HashMap<>();
        this.recentSources = new LinkedList<>();
    }

    @Override
    public void store(String source, AutofillData data, JSONObject structureJSON, String resolvedSource) {
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(structureJSON, "structureJSON");
        Intrinsics.checkNotNullParameter(resolvedSource, "resolvedSource");

        synchronized (this) {
            // Storing the same source again moves its single queue entry to the end.
            recentSources.remove(source);
            recentSources.add(source);

            dataBySource.put(source, data);
            jsonBySource.put(source, structureJSON);
            resolvedSourceBySource.put(source, resolvedSource);

            // cache only the last 5 sources that have been used
            if (recentSources.size() > 5) {
                // Each store adds at most one new key and evicts at most one, so the queue never
                // exceeds five. Storing a sixth distinct source evicts the oldest, while
                // re-storing an existing one only reorders it and evicts nothing.
                String first = recentSources.getFirst();
                recentSources.removeFirst();

                dataBySource.remove(first);
                jsonBySource.remove(first);
                resolvedSourceBySource.remove(first);
            }
        }
    }

    @Override
    public AutofillData load(String source) {
        Intrinsics.checkNotNullParameter(source, "source");

        synchronized (this) {
            // Returns null for an unknown or evicted source; reads do not change recency.
            return dataBySource.containsKey(source) ? dataBySource.get(source) : null;
        }
    }

    @Override
    public void resolveAll() {
        // Returns at once; refreshed data appears in the maps only after the task runs on
        // AsyncTask's background executor.
        new ResolveTask(this).execute(new Unit[0]);
    }

    public static final class ResolveTask extends AsyncTask<Unit, Void, Void> {
        public final CacheManager owner;

        @Override
        public Void doInBackground(Unit... params) {
            Intrinsics.checkNotNullParameter(params, "params");

            synchronized (owner) {
                // When not logged in, the cached data is left as it is and the task does nothing.
                if (owner.dataProcessor.isLoggedIn()) {
                    for (Map.Entry<String, JSONObject> entry : owner.jsonBySource.entrySet()) {
                        String source = entry.getKey();
                        JSONObject json = entry.getValue();

                        String resolvedSource = owner.resolvedSourceBySource.get(source);
                        // Entries with no resolved source keep their old data.
                        if (resolvedSource != null) {
                            AutofillData newData = owner.dataProcessor.getDataForAutofill(resolvedSource, json);
                            // Overwriting a value in dataBySource during the loop is fine because
                            // the iteration is over a different map.
                            owner.dataBySource.put(source, newData);
                        }
                    }
                }
                return null;
            }
        }

        public ResolveTask(CacheManager owner) {
            Intrinsics.checkNotNullParameter(owner, "self");
            this.owner = owner;
        }
    }

    // static object
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
