/*
 * Implements Logger by giving one username to both Firebase Analytics and Firebase Crashlytics as
 * the user id, so reports from both carry the same user; a null name marks that no user is logged
 * in.
 */
package account;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import kotlin.jvm.internal.Intrinsics;

/**
 * Implementation of Logger that reports the user to Firebase Analytics and Firebase Crashlytics
 */
public final class CrashlyticsLogger implements Logger {

    public final Context context;

    public CrashlyticsLogger(Context _context) {
        
        Intrinsics.checkNotNullParameter(_context, "_context");
        
        context = _context;
    }

    @Override public void log(String username) {
        
        { // analytics
            final FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(context);
            analytics.setUserId(username);
        }

        { // crash reporting
            final FirebaseCrashlytics instance = FirebaseCrashlytics.getInstance();
            // Crashlytics receives an empty id for a logged-out user, while Analytics above was
            // given the null as is.
            if (username == null) username = "";
            instance.setUserId(username);
        }
    }
}
