/*
 * Provides a RecyclerView linear layout manager that can be named in XML and opts out of
 * predictive item animations.
 */
package com.quabezo.cyclonispasswordmanager.android.screens.home.vault.core.collection;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;

import kotlin.jvm.internal.Intrinsics;

/**
 * LinearLayoutManager built from XML attributes, without predictive item animations.
 */
public final class LayoutManager extends LinearLayoutManager {
    /**
     * Matches the four-argument signature RecyclerView uses to build a layout manager from XML;
     * attrs must be non-null or NullPointerException is thrown.
     */
    public LayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attrs, "attrs");
    }

    @Override
    public boolean supportsPredictiveItemAnimations() {
        return false;
    }
}
