/*
 * Abstract holder exposing an icon and a text view from a tutorial text layout, with a static int
 * constant sDefault fixed at 0.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TutorialTextBinding extends ViewDataBinding {

	public final ImageView iconView;
	public final TextView textView;
	public static final int sDefault;

	static {
		sDefault = 0;
	}

	public TutorialTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
		ImageView iconView,
		TextView textView) {
		super(_bindingComponent, _root, _localFieldCount);
		this.iconView = iconView;
		this.textView = textView;
	}
}
