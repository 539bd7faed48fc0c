/*
 * A horizontal LinearLayout, centred vertically, that inflates its own children from a layout and
 * exposes three of them through getters. Every constructor ends in the three-argument one, which
 * attaches the inflated layout, so the children always exist before any getter runs. Each getter
 * resolves its view on the first call and returns that same instance afterwards.
 */
package com.quabezo.cyclonispasswordmanager.android.screens.home.categories;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quabezo.cyclonispasswordmanager.android.R;

import app.categories.AlertImageSupplier;
import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * A row with an image, a title and a summary (home_categories_alert): the licence/sync alert on
 * the categories screen and each notification row. The three views are looked up once, on first
 * use.
 */
public class CategoriesAlertView extends LinearLayout {

    /**
     * The int given to CategoriesAlertTextFinder is the only difference between the title lookup
     * and the summary lookup.
     */
    private final Lazy<TextView> title = LazyKt.lazy(new CategoriesAlertTextFinder(1, this));
    private final Lazy<TextView> summary = LazyKt.lazy(new CategoriesAlertTextFinder(0, this));
    private final Lazy<ImageView> image = LazyKt.lazy(new AlertImageSupplier(this));

    public CategoriesAlertView(Context context) {
        this(context, null);
    }

    public CategoriesAlertView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CategoriesAlertView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // attachToRoot is true, so the inflated views are added under this layout and take part in
        // its horizontal, centred arrangement.
        LayoutInflater.from(context).inflate(R.layout.home_categories_alert, this, true);
    }

    /**
     * The constructor as Kotlin callers with default arguments reach it: mask bits 0x2 and 0x4
     * mean attrs and defStyleAttr were left out (null and 0).
     */
    public CategoriesAlertView(Context context, AttributeSet attrs, int defStyleAttr, int mask) {
        // For example, mask 0x6 calls this(context, null, 0) whatever was passed in, while mask
        // 0x2 drops attrs but keeps the given defStyleAttr.
        this(context, (mask & 0x2) != 0 ? null : attrs, (mask & 0x4) != 0 ? 0 : defStyleAttr);
    }

    public TextView getTitle() {
        // The first call runs the finder and caches its result, so repeated calls cost no further
        // view lookup.
        return title.getValue();
    }

    public TextView getSummary() {
        return summary.getValue();
    }

    public ImageView getImage() {
        return image.getValue();
    }
}
