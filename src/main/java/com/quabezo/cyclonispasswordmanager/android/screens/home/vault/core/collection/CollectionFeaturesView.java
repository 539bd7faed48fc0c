/*
 * Builds a list of feature rows from a string-array resource named in XML. The constructor reads
 * the array's resource id from the styled attributes and, when one is set, setFeatures inflates
 * one row per string and appends it to this layout.
 */
package com.quabezo.cyclonispasswordmanager.android.screens.home.vault.core.collection;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.resid.ResourceIds;

import com.quabezo.cyclonispasswordmanager.android.R;

import app.util.ExtensionsKt;

import kotlin.jvm.internal.Intrinsics;

public final class CollectionFeaturesView extends LinearLayout {

    public CollectionFeaturesView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        TypedArray textAttrs = context.getTheme()
                .obtainStyledAttributes(attrs, ResourceIds.textAttrs, 0, 0);
        Intrinsics.checkNotNullExpressionValue(textAttrs, "context.theme.obtainStyl\u2026ew, defStyleAttr, 0\n    )");
        this.typedArray = textAttrs;
        // Index 1 of the attribute set holds the array id; getResourceId returns 0 when the
        // attribute is absent, so the check below then skips setFeatures and the view stays empty.
        int intValue = textAttrs.getResourceId(1, 0);
        this.featuresResId = intValue;
        if (intValue > 0) {
            setFeatures(intValue);
        }
        // The attribute array is read only above; after recycle it must not be read again.
        this.typedArray.recycle();
    }

    public final TypedArray typedArray;
    public final int featuresResId;

    /**
     * Each call appends rows without removing earlier ones, so calling it twice shows both lists;
     * a three-item array adds three TextView children. The row layout's root must be a TextView
     * for the cast below.
     */
    public final void setFeatures(int intValue) {
        Context requireContext = getContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "context");
        String[] features = requireContext.getResources()
                .getStringArray(intValue);
        Intrinsics.checkNotNullExpressionValue(features, "context.resources.getStringArray(features)");
        int i = 0;
        int length = features.length;
        while (i < length) {
            String text = features[i];
            i++;

            Context requireContext1 = getContext();
            Intrinsics.checkNotNullExpressionValue(requireContext1, "context");

            View view;
            View view1 = view = ExtensionsKt.inflate(requireContext1,
                    R.layout.home_collection_core_zero_feature, this, false);
            ((TextView) view).setText(text);
            addView(view1);
        }
    }
}
