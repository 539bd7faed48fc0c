/*
 * Contract for caching autofill data per source, with a call that refreshes every cached entry.
 */
package c.a.a.a.b.store;

import com.quabezo.api.models.autofill.AutofillData;

import org.json.JSONObject;

public interface AutofillStore {
    void store(String source, AutofillData data, JSONObject structureJSON, String resolvedSource);
    AutofillData load(String source);
    void resolveAll();
}
