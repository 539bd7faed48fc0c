/*
 * Abstract holder for a tutorial step layout that exposes only its action button; the three images
 * and two text views passed to the constructor are not kept.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class TutorialStepBinding extends ViewDataBinding {

	public final MaterialButton actionButton;

	public TutorialStepBinding(Object _bindingComponent, View _root, int _localFieldCount,
		MaterialButton actionButton,
		ImageView firstImage,
		ImageView secondImage,
		TextView firstText,
		ImageView thirdImage,
		TextView secondText) {
		super(_bindingComponent, _root, _localFieldCount);
		this.actionButton = actionButton;
	}
}
