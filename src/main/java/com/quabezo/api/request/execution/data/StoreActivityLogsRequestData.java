/*
 * Carries activity logs as a JSON array with version and language code; the array is stored by
 * reference, not copied.
 */
package com.quabezo.api.request.execution.data;

import org.json.JSONArray;

public class StoreActivityLogsRequestData extends BaseRequestData {
    public final JSONArray activityLogs;

    public StoreActivityLogsRequestData(String version, String languageCode, JSONArray activityLogs) {
        super(version, languageCode);
        this.activityLogs = activityLogs;
    }
}
