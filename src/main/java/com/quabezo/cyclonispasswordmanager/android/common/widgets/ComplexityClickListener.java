/*
 * Adapts a no-argument Kotlin function to a view click listener, calling it on each click whatever
 * view was clicked.
 */
package com.quabezo.cyclonispasswordmanager.android.common.widgets;

import android.view.View;

import kotlin.jvm.functions.Function0;

public final class ComplexityClickListener implements View.OnClickListener {

    public final Function0 onClick;

    public ComplexityClickListener(final Function0 onClick) {
        this.onClick = onClick;
    }

    @Override
    public final void onClick(View v) {
        this.onClick.invoke();
    }
}
