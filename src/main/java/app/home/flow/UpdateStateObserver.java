/*
 * Carries SessionViewModel state values to HomeActivity. LOG_OUT hands control to the activity's
 * logout handling, LOCK_OUT shows the unlock fragment unless one is already present, and UPDATE
 * replaces the home screen with the update error screen.
 */
package app.home.flow;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;

import app.home.unlock.UnlockFragment;

import com.quabezo.cyclonispasswordmanager.android.screens.error.UpdateErrorActivity;
import com.quabezo.cyclonispasswordmanager.android.screens.home.HomeActivity;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class UpdateStateObserver<T> implements Observer<SessionViewModel.SessionState> {

    public final HomeActivity activity;

    public UpdateStateObserver(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(SessionViewModel.SessionState sessionState) {
        // A null state throws here.
        Intrinsics.checkNotNull(sessionState);
        // Branches by ordinal in the enum's order: 0 is LOG_OUT, 1 LOCK_OUT, 2 UPDATE; for
        // example, LOCK_OUT passes the first test and takes the else branch of the second.
        int ordinal = sessionState.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal == 2) {
                    final Activity activity2 = activity;
                    final HomeActivity.Companion companion = HomeActivity.Companion;
                    Objects.requireNonNull(activity2);
                    activity2.startActivity(new Intent(activity2, UpdateErrorActivity.class));
                    // Finishing after starting the update screen removes the home activity, so
                    // going back does not return to it.
                    activity2.finish();
                }
            } else {
                final FragmentActivity activity3 = activity;
                final HomeActivity.Companion companion2 = HomeActivity.Companion;
                final FragmentManager supportFragmentManager = activity3.getSupportFragmentManager();
                // The tag lookup stops a repeated LOCK_OUT from adding a second unlock fragment
                // while one is already found.
                final boolean areEqual = supportFragmentManager.findFragmentByTag("unlock_dialog_tag") == null;
                if (areEqual) {
                    final FragmentManager manager = activity3.getSupportFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(manager, "supportFragmentManager");
                    final FragmentTransaction fTrans = manager.beginTransaction();
                    Intrinsics.checkNotNullExpressionValue(fTrans, "beginTransaction()");
                    fTrans.add(UnlockFragment.class, null, "unlock_dialog_tag");
                    fTrans.commit();
                }
            }
        } else {
            activity.onLoggedOut();
        }
    }
}
