/*
 * Shows password strength as a text label plus three colored blocks, inflated from the widget's
 * own layout. setSafety maps a password safety value onto one of four levels. setComplexity then
 * paints the blocks: weak fills one, average two and strong all three in that level's color, and
 * the rest take the neutral color. hideStrength resets the widget to the neutral state and runs at
 * construction, so the widget starts blank. The help icon's click handler is set separately.
 */
package com.quabezo.cyclonispasswordmanager.android.common.widgets;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.StringRes;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quabezo.api.models.Password;
import com.quabezo.cyclonispasswordmanager.android.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ComplexityLayout extends ConstraintLayout {

    /**
     * NONE is the only level that hides the label; each of the other three lights one more block
     * than the level before.
     */
    public enum ComplexityLevel {
        NONE, WEAK, AVERAGE, STRONG
    };

    public final @StringRes int weakTextRes = R.string.access_new_password_complexity_weak;
    public final @StringRes int averageTextRes = R.string.access_new_password_complexity_average;
    public final @StringRes int strongTextRes = R.string.access_new_password_complexity_strong;
    /**
     * Resolved once from color resources and reused as tint lists for both the label text and the
     * blocks.
     */
    public final ColorStateList colorNone;
    public final ColorStateList colorWeak;
    public final ColorStateList colorAverage;
    public final ColorStateList colorStrong;
    /**
     * Looked up after inflation, so these IDs must exist in the inflated layout or the first use
     * in hideStrength fails.
     */
    public final TextView strengthText;
    public final ImageView helpIcon;
    public final View blockOne;
    public final View blockTwo;
    public final View blockThree;

    public ComplexityLayout(final Context context, final AttributeSet attrs) {
        super(context, attrs, 0);
        LayoutInflater.from(context).inflate(R.layout.widget_complexity, this, true);
        colorNone = ColorStateList.valueOf(getResources().getColor(R.color.complexity_none, null));
        colorWeak = ColorStateList.valueOf(getResources().getColor(R.color.complexity_weak, null));
        colorAverage = ColorStateList.valueOf(getResources().getColor(R.color.complexity_average, null));
        colorStrong = ColorStateList.valueOf(getResources().getColor(R.color.complexity_strong, null));
        strengthText = findViewById(R.id.complexity_strength_text);
        helpIcon = findViewById(R.id.complexity_help_icon);
        blockOne = findViewById(R.id.complexity_block_one);
        blockTwo = findViewById(R.id.complexity_block_two);
        blockThree = findViewById(R.id.complexity_block_three);
        hideStrength();
    }

    /**
     * A null level throws NullPointerException at the switch, so callers pass NONE to clear the
     * display; setSafety does this for a null safety.
     */
    public void setComplexity(final ComplexityLevel complexity) {
        // The View.INVISIBLE state means that it still takes up space, but is not displayed
        switch (complexity) {
            case NONE:
                hideStrength();
                break;
            case WEAK:
                // Each visible case sets the visibility again because NONE or hideStrength may
                // have left the label invisible.
                strengthText.setVisibility(View.VISIBLE);
                strengthText.setText(weakTextRes);
                strengthText.setTextColor(colorWeak);
                blockOne.setBackgroundTintList(colorWeak);
                blockTwo.setBackgroundTintList(colorNone);
                blockThree.setBackgroundTintList(colorNone);
                break;
            case AVERAGE:
                strengthText.setVisibility(View.VISIBLE);
                strengthText.setText(averageTextRes);
                strengthText.setTextColor(colorAverage);
                blockOne.setBackgroundTintList(colorAverage);
                blockTwo.setBackgroundTintList(colorAverage);
                blockThree.setBackgroundTintList(colorNone);
                break;
            case STRONG:
                strengthText.setVisibility(View.VISIBLE);
                strengthText.setText(strongTextRes);
                strengthText.setTextColor(colorStrong);
                blockOne.setBackgroundTintList(colorStrong);
                blockTwo.setBackgroundTintList(colorStrong);
                blockThree.setBackgroundTintList(colorStrong);
                break;
        }
    }

    public void hideStrength() {
        // Only the label is hidden; the blocks stay visible in the neutral color, so a blank meter
        // still shows three empty segments.
        strengthText.setVisibility(View.INVISIBLE);
        blockOne.setBackgroundTintList(colorNone);
        blockTwo.setBackgroundTintList(colorNone);
        blockThree.setBackgroundTintList(colorNone);
    }

    /**
     * A null function removes the help icon's handler; otherwise each call replaces the previous
     * one.
     */
    public void setOnComplexityClick(final Function0<Unit> onClick) {
        if (onClick != null) {
            helpIcon.setOnClickListener(new ComplexityClickListener(onClick));
        } else {
            helpIcon.setOnClickListener(null);
        }
    }

    public void setSafety(final Password.PasswordSafety safety) {
        if (safety == null) {
            setComplexity(ComplexityLevel.NONE);
            return;
        }
        // The mapping follows the declaration order of PasswordSafety's constants: ordinals 0 and
        // 1 show weak, 2 average, and 3 and 4 strong, so reordering that enum changes the result.
        // Any ordinal above 4 matches no case and leaves the current display unchanged.
        switch (safety.ordinal()) {
            case 0:
            case 1:
                setComplexity(ComplexityLevel.WEAK);
                break;
            case 2:
                setComplexity(ComplexityLevel.AVERAGE);
                break;
            case 3:
            case 4:
                setComplexity(ComplexityLevel.STRONG);
                break;
        }
    }
}
