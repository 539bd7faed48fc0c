package app.keys;

import android.app.Activity;

import androidx.lifecycle.LiveData;

import m.a.z;

import o.p.s_2;

import r.l;

/**
 * Starts purchases from an Activity and acknowledges them in a scope the caller supplies.
 */
public interface BillingViewModel extends s_2 {
    void acknowledgePurchase(z scope);

    void launchPurchaseFlow(Activity activity);

    LiveData<l> getPurchaseState();
}
