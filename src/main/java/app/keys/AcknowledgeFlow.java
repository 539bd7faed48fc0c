/*
 * Suspend-style contract: acknowledge delivers a License, possibly null, through the continuation.
 */
package app.keys;

import com.quabezo.api.models.License;

public interface AcknowledgeFlow {
    Object acknowledge(String token, kotlin.coroutines.Continuation<? super License> completion);
}
