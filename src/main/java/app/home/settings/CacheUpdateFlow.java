/*
 * Suspend contract for refreshing the local vault-list cache with a given API token.
 */
package app.home.settings;

import com.quabezo.api.token.ApiToken;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface CacheUpdateFlow {

    Object update(ApiToken apiToken, Continuation<? super Unit> $completion);
}
