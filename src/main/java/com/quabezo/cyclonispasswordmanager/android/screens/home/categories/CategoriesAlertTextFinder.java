/*
 * Resolves one of two TextViews inside a categories alert view each time it is invoked. Kind 0
 * looks up R.id.subtitle and kind 1 looks up R.id.title; any other kind throws instead of
 * returning a view.
 */
package com.quabezo.cyclonispasswordmanager.android.screens.home.categories;

import android.view.View;
import android.widget.TextView;

import com.quabezo.cyclonispasswordmanager.android.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CategoriesAlertTextFinder extends Lambda implements Function0 {
    public final int kind;
    /**
     * Cast to CategoriesAlertView inside invoke, so a wrong type is only detected when the lookup
     * runs, not at construction.
     */
    public final Object alertView;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                View findViewById = ((CategoriesAlertView) this.alertView).findViewById(R.id.subtitle);
                return (TextView) findViewById;
            case 1:
                View findViewByIdAlertTitle = ((CategoriesAlertView) this.alertView).findViewById(R.id.title);
                return (TextView) findViewByIdAlertTitle;
            default:
                throw null;
        }
    }

    public CategoriesAlertTextFinder(int kind, Object obj) {
        super(0);
        this.kind = kind;
        this.alertView = obj;
    }
}
