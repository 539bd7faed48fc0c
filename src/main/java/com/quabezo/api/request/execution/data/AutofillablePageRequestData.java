/*
 * Carries a file directory, page URI and JSON document, with no email or vault hash, unlike the
 * vault request types.
 */
package com.quabezo.api.request.execution.data;

import org.json.JSONObject;

public class AutofillablePageRequestData {
    public final String fileDir;
    public final String uri;
    public final JSONObject document;

    public AutofillablePageRequestData(String fileDir, String uri, JSONObject document) {
        this.fileDir = fileDir;
        this.uri = uri;
        this.document = document;
    }
}
