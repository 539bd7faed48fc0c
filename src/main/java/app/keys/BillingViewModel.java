/*
 * Lifecycle-aware billing contract that starts purchases from an activity, acknowledges them on a
 * given scope and exposes purchase events as LiveData.
 */
package app.keys;

import android.app.Activity;

import androidx.lifecycle.LiveData;

import kotlinx.coroutines.CoroutineScope;

import androidx.lifecycle.LifecycleObserver;

import kotlin.Unit;

public interface BillingViewModel extends LifecycleObserver {
    void acknowledgePurchase(CoroutineScope scope);

    void launchPurchaseFlow(Activity activity);

    LiveData<Unit> getPurchaseState();
}
