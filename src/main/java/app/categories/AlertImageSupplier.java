/*
 * Zero-argument Kotlin lambda that looks up the ImageView with id image inside the given
 * CategoriesAlertView each time it is invoked. The lookup runs at each invoke, not at
 * construction.
 */
package app.categories;

import android.view.View;
import android.widget.ImageView;

import com.quabezo.cyclonispasswordmanager.android.R;
import com.quabezo.cyclonispasswordmanager.android.screens.home.categories.CategoriesAlertView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AlertImageSupplier extends Lambda implements Function0 {
    public final CategoriesAlertView alertView;

    public AlertImageSupplier(CategoriesAlertView alertView) {
        super(0);
        this.alertView = alertView;
    }

    @Override
    public final ImageView invoke() {
        // The non-null check throws if the alert view has no child with this id. The cast then
        // requires that child to be an ImageView.
        View view = alertView.findViewById(R.id.image);
        Intrinsics.checkExpressionValueIsNotNull(view, "findViewById(id)");
        return (ImageView) view;
    }
}
