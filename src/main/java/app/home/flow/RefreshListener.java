/*
 * Adapts a Kotlin no-argument block to a swipe-to-refresh listener, running the block on each
 * refresh.
 */
package app.home.flow;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    public final Function0 block;

    public RefreshListener(Function0 block) {
        this.block = block;
    }

    @Override
    public final void onRefresh() {
        final Object invoke = block.invoke();
        // A null result from the block throws.
        Intrinsics.checkNotNullExpressionValue(invoke, "invoke(...)");
    }
}
