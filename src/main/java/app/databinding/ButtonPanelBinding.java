/*
 * Holds the binding for a button panel layout and exposes the panel's MaterialButton as a public
 * final field for callers to configure.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ButtonPanelBinding extends ViewDataBinding {
    public final MaterialButton button;
  public ButtonPanelBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MaterialButton button
        , ImageView facebookIcon
        , ImageView googleIcon
        , TextView googleText
        , ImageView passwordIcon
        , TextView passwordText
        , ImageView twitterIcon
        , TextView twitterText
    ) {
        // The base class gets the binding component, the root view and the count of observed local
        // fields. Only the button is kept in a field.
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
    }

}
