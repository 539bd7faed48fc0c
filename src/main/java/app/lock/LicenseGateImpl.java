/*
 * Answers LicenseGate queries from the license currently held in LicenseCache. SYNC requires the
 * SYNC feature, while PREVIEW, EDIT, AUTOFILL and GENERATE each require the APP feature.
 * checkActionAsync calls isActionAllowed and passes the result to the callback at once, on the
 * calling thread.
 */
package app.lock;

import app.license.cache.LicenseCache;
import com.quabezo.api.models.License;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class LicenseGateImpl implements LicenseGate {
    public final LicenseCache licenseCache;

    public LicenseGateImpl(LicenseCache licenseCache) {
        Intrinsics.checkNotNullParameter(licenseCache, "licenseCache");
        this.licenseCache = licenseCache;
    }

    @Override
    public boolean isActionAllowed(LicenseGate.Action action) {
        Intrinsics.checkNotNullParameter(action, "action");
        // Reads the cached value synchronously. With no license cached, this method throws
        // IllegalStateException rather than returning false, so the cache must hold a license
        // before any query.
        License cached = (License) this.licenseCache.getLicense().getValue();
        if (cached != null) {
            // Ordinal 0 is SYNC; ordinals 1 to 4 are the other actions in declaration order.
            int ordinal = action.ordinal();
            License license = cached;
            if (ordinal != 0) {
                if (!(ordinal == 1 || ordinal == 2 || ordinal == 3 || ordinal == 4)) {
                    throw new NoWhenBranchMatchedException();
                }
                return license.isFeatureEnabled(License.Feature.APP);
            } else if (license.isFeatureEnabled(License.Feature.SYNC)) {
                return true;
            } else {
                return false;
            }
        } else {
            throw new IllegalStateException("license is not cached".toString());
        }
    }

    @Override
    public void checkActionAsync(LicenseGate.Action action, Function1<? super Boolean, kotlin.Unit> callback) {
        Intrinsics.checkNotNullParameter(action, "action");
        Intrinsics.checkNotNullParameter(callback, "callback");
        // An IllegalStateException from isActionAllowed propagates, and the callback is then not
        // invoked.
        callback.invoke(Boolean.valueOf(isActionAllowed(action)));
    }
}
