/*
 * Contract for supplying the coroutine dispatcher that background work runs on.
 */
package app.support;

import kotlinx.coroutines.CoroutineDispatcher;

public interface ScopeProvider {
    CoroutineDispatcher getScope();
}
