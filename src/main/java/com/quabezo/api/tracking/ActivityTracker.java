/*
 * Queues serialized control events in a private SharedPreferences file, sends them to the backend
 * in one batch, and separately asks the backend to store application logs for the customer decoded
 * from an ApiToken. Events are stored under keys "0" to "count-1", with the total under "count";
 * logCount mirrors that total and is restored from it on construction. trackActivity and
 * flushActivityLogs take the same lock, so on one tracker an append never interleaves with the
 * read, send and clear sequence.
 */
package com.quabezo.api.tracking;

import android.content.Context;
import android.content.SharedPreferences;

import com.quabezo.api.ApiInterface;
import com.quabezo.api.exceptions.InvalidTokenException;
import com.quabezo.api.request.execution.StoreActivityLogsRequest;
import com.quabezo.api.request.execution.StoreApplicationLogsRequest;
import com.quabezo.api.request.execution.data.RequestDataWithEmail;
import com.quabezo.api.request.execution.data.StoreActivityLogsRequestData;
import com.quabezo.api.token.ApiToken;
import com.quabezo.api.token.ApiTokenAssembler;
import com.quabezo.api.token.TokenComponents;
import com.quabezo.api.tracking.serialization.json.ControlEventJsonSerializer;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import org.json.JSONArray;
import org.json.JSONException;

public class ActivityTracker {

	private final ControlEventJsonSerializer serializer;
	private final Context context;
	private final ApiInterface apiInterface;
    private final SharedPreferences preferences;
    private final SharedPreferences.Editor editor;
	private final ApiTokenAssembler tokenAssembler;
	private final Lock lock;
	/**
	 * Number of stored events, which is also the next key to write; it is reloaded from "count",
	 * so events survive restarts.
	 */
	private int logCount = 0;
	private final String productVersion;
	private final String clientId;
	private final String clientSecret;

	public ActivityTracker(ApiInterface apiInterface, Context context, ApiTokenAssembler tokenAssembler, String productVersion, String clientId, String clientSecret) {
		this.apiInterface   = apiInterface;
		this.context        = context;
		this.tokenAssembler = tokenAssembler;
		this.productVersion = productVersion;
	    this.clientId       = clientId;
		this.clientSecret   = clientSecret;
		serializer     = new ControlEventJsonSerializer();
	    preferences    = context.getSharedPreferences("cyclonispasswordmanager.activity_logs", Context.MODE_PRIVATE);
	    editor         = preferences.edit();
		lock           = new ReentrantLock();
		logCount       = preferences.getInt("count", 0);
	}

	/**
	 * Reads keys 0 to logCount-1 in order; a missing key contributes an empty string.
	 */
	private JSONArray loadActivityLogs() {
		JSONArray logs = new JSONArray();
	    for(int i=0; i<logCount; ++i) {
			logs.put(preferences.getString(String.valueOf(i), ""));
		}
		return logs;
	}

	/**
	 * We do not retry in case if request has failed.
	 */
	public void flushActivityLogs() {
    	// The lock covers loading, sending and clearing, so an event tracked during the request
    	// waits and is written after the clear instead of being erased.
    	lock.lock();
    	try {
	        JSONArray logs = loadActivityLogs();
            StoreActivityLogsRequestData requestData = new StoreActivityLogsRequestData(productVersion, clientId, logs);
            new StoreActivityLogsRequest(apiInterface).setRequestData(requestData).executeRequest();
	        // Clearing follows the request without checking its result; only an exception thrown
	        // from executeRequest skips it, in which case the finally block still releases the
	        // lock.
	        editor.clear();
		    editor.commit();
	        logCount = 0;
        } finally {
    		lock.unlock();
		}
	}

	public void flushApplicationLogs(ApiToken apiToken) throws InvalidTokenException {

		// A token that cannot be decoded becomes InvalidTokenException before any request is
		// built.
		TokenComponents decodedToken = tokenAssembler.disassemble(apiToken);
		if(decodedToken==null) {
			throw new InvalidTokenException("Invalid token");
		}

		RequestDataWithEmail requestData = new RequestDataWithEmail(productVersion, clientId, clientSecret, decodedToken.customer, decodedToken.email);
		new StoreApplicationLogsRequest(apiInterface).setRequestData(requestData).executeRequest();
	}

	/**
	 * @param event Control event
	 */
	public void trackActivity(ControlEvent event) throws JSONException {

		lock.lock();
		try {
	        // Sets the product version on the caller's own event object, which stays changed after
	        // the call.
	        event.productVersion = productVersion;
	        // The post-increment stores the event under the old count; for example, with a count
	        // of 2 it writes key "2" and then stores a count of 3.
	        editor.putString(String.valueOf(logCount++), serializer.serialize(event).toString());
	        editor.putInt("count", logCount);
	        // commit writes synchronously while the lock is held, so the stored count and key stay
	        // consistent.
	        editor.commit();
        } finally {
			lock.unlock();
        }
	}
}
