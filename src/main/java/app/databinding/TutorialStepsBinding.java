/*
 * Exposes the action button of a two-step tutorial layout. The constructor also receives three
 * image views and two text views, but it keeps only the button, as actionButton.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class TutorialStepsBinding extends ViewDataBinding {

    public final MaterialButton actionButton;

    public TutorialStepsBinding(
            Object obj,
            View view,
            int i,
            MaterialButton materialButton,
            ImageView imageView,
            ImageView imageView2,
            TextView textView,
            ImageView imageView3,
            TextView textView2) {
        super(obj, view, i);
        this.actionButton = materialButton;
    }

}
