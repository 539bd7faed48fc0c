/*
 * Hands out one coroutine dispatcher, chosen once at construction and returned unchanged on every
 * call.
 */
package app.support;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

public final class CoroutineScopeProvider implements ScopeProvider
{
    public final CoroutineDispatcher scope;

    public CoroutineScopeProvider() {
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        MainCoroutineDispatcher mainDispatcher = Dispatchers.getMain();
        // Only the IO dispatcher, sized for blocking I/O work, is kept.
        this.scope = Dispatchers.getIO();
    }

    @Override
    public CoroutineDispatcher getScope() {
        return scope;
    }
}
