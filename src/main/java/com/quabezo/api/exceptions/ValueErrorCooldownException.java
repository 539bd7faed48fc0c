/*
 * Carries an attempt count and a wait time in minutes, both required integer keys in the JSON
 * reply.
 */
package com.quabezo.api.exceptions;

import org.json.JSONException;
import org.json.JSONObject;

public class ValueErrorCooldownException extends CpmException {

    public ValueErrorCooldownException() {}

    public ValueErrorCooldownException(String json) throws JSONException {
        super("Value error cooldown exception");
        JSONObject object = new JSONObject(json);
        // A missing attempt_count or wait_time key throws JSONException; the no-argument form
        // leaves both values at 0.
        this.attemptCount = object.getInt("attempt_count");
        this.waitTimeInMinutes = object.getInt("wait_time");
    }

    public int getAttemptCount() {
        return this.attemptCount;
    }

    public int getWaitTimeInMinutes() {
        return this.waitTimeInMinutes;
    }

    private int attemptCount;
    private int waitTimeInMinutes;
}
