/*
 * Refreshes the cached vault item lists. update switches to the context from the scope provider,
 * fetches the lists from the API with the caller's token, and loads them into the store. The work
 * runs in a local coroutine class whose invokeSuspend does the fetch and then the load, so the
 * store changes only after a fetch returns. update returns the suspended marker when withContext
 * suspends, and Unit otherwise.
 */
package app.home.settings;

import app.support.ScopeProvider;
import app.vault.lists.VaultListsStore;

import com.quabezo.api.CpmApi;
import com.quabezo.api.models.VaultItemLists;
import com.quabezo.api.token.ApiToken;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class CacheUpdateFlowImpl implements CacheUpdateFlow {
    public final VaultListsStore cache;
    /**
     * Despite its name, only getScope is used here, as the context update runs in.
     */
    public final ScopeProvider coroutineDispatcher;
    public final CpmApi api;

    public CacheUpdateFlowImpl(VaultListsStore cache,
                               ScopeProvider coroutine,
                               CpmApi api) {
        super();
        this.cache = cache;
        this.coroutineDispatcher = coroutine;
        this.api = api;
    }

    @Override
    public Object update(ApiToken apiToken, Continuation<? super Unit> $completion) {
        @DebugMetadata(
            c = "com.quabezo.cyclonispasswordmanager.android.screens.home.settings.CacheUpdateFlowImpl$update$2",
            f = "CacheUpdateFlowImpl.kt",
            l = {},
            m = "invokeSuspend"
        )
        final class UpdateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
            public CoroutineScope scope;

            UpdateCoroutine(Continuation completion) {
                super(2, completion);
            }

            @Override
            public final Object invokeSuspend(Object $result) {
                kotlin.ResultKt.throwOnFailure($result);
                // If this call throws, cache.load is skipped and the exception propagates out of
                // withContext to the caller of update.
                VaultItemLists lists = api.vaultItems(apiToken);
                // Every update passes Boolean.TRUE as the second load argument.
                cache.load(lists, Boolean.TRUE);
                return Unit.INSTANCE;
            }

            @Override
            public final Continuation<Unit> create(Object value, Continuation<?> completion) {
                UpdateCoroutine updateCoroutine = new UpdateCoroutine(completion);
                updateCoroutine.scope = (CoroutineScope) value;
                return (Continuation<Unit>) (Continuation) updateCoroutine;
            }

            @Override
            public final Object invoke(Object value, Object completion) {
                return ((UpdateCoroutine) (Continuation) create(value, (Continuation<?>) completion)).invokeSuspend(Unit.INSTANCE);
            }
        }
        // The coroutine is built with a null completion; withContext supplies the real one through
        // create.
        Object result = kotlinx.coroutines.BuildersKt.withContext(this.coroutineDispatcher.getScope(), new UpdateCoroutine(null), $completion);
        // Passing the suspended marker through tells the caller's state machine to wait; any other
        // result means the block has already finished.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
