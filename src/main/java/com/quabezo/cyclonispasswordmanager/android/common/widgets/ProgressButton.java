package com.quabezo.cyclonispasswordmanager.android.common.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import app.resid.ResourceIds;
import app.ui.input.ButtonFinder;
import app.ui.input.SpinnerFinder;

import com.quabezo.cyclonispasswordmanager.android.R;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Puts a button and a spinning image in one frame and swaps the button's label for a rotating
 * spinner while work is in progress. The constructor inflates the layout, sets the button label
 * from a theme attribute and records it in originalText. setProgress then either clears the label
 * and starts the animation, or restores originalText and stops it.
 */
public final class ProgressButton extends FrameLayout {

    /**
     * The lazies are created before inflation but first read afterwards, so the child lookups run
     * once the views exist, and their results are then cached.
     */
    public final Lazy spinnerLazy;
    public final Lazy buttonLazy;
    public final Animation spinAnimation;
    /**
     * Restored by setProgress(false), so text set directly on the button is lost at the next
     * restore unless this field is updated too.
     */
    public String originalText;

    public ProgressButton(final Context context, final AttributeSet attrs) {
        super(context, attrs, 0);
        spinnerLazy = LazyKt.lazy(new SpinnerFinder(this));
        buttonLazy = LazyKt.lazy(new ButtonFinder(this));
        LayoutInflater.from(context).inflate(R.layout.widget_progress_button, this, true);
        final TypedArray styledAttributes = context.getTheme().obtainStyledAttributes(attrs, ResourceIds.iconAttrs, 0, 0);
        spinAnimation = AnimationUtils.loadAnimation(context, R.anim.rotate);
        // The layout must set attribute 3 of ResourceIds.iconAttrs, because getText returns null
        // when it is absent.
        getButton().setText(styledAttributes.getText(3).toString());
        originalText = getButton().getText().toString();
    }

    private ImageView getSpinner() {
        return ((ImageView) spinnerLazy.getValue());
    }

    public Button getButton() {
        return ((Button) buttonLazy.getValue());
    }

    public void setProgress(final Boolean loading) {
        // Null is treated like false, so the button shows its label and the spinner is hidden.
        if (Boolean.TRUE.equals(loading)) {
            getSpinner().startAnimation(spinAnimation);
            getSpinner().setVisibility(View.VISIBLE);
            getButton().setText(null);
        } else {
            getButton().setText(originalText);
            getSpinner().setVisibility(View.INVISIBLE);
            getSpinner().clearAnimation();
        }
    }
}
