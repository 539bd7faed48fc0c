/*
 * Mirrors a Boolean LiveData onto HomeActivity's swipe refresh indicator, which spins while the
 * value is true.
 */
package app.home.flow;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.lifecycle.Observer;

import com.quabezo.cyclonispasswordmanager.android.screens.home.HomeActivity;

import kotlin.jvm.internal.Intrinsics;

public final class RefreshStateObserver<T> implements Observer<Boolean> {

    public final HomeActivity activity;

    public RefreshStateObserver(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Boolean refreshing) {
        final HomeActivity.Companion companion = HomeActivity.Companion;
        SwipeRefreshLayout swipeRefreshLayout = activity.getBinding().swipeRefresh;
        Intrinsics.checkNotNullExpressionValue(swipeRefreshLayout, "binding.refresh");
        // The binding must be available and the value non-null; a null value throws here rather
        // than being unboxed.
        Intrinsics.checkNotNullExpressionValue(refreshing, "it");
        swipeRefreshLayout.setRefreshing(refreshing);
    }
}
