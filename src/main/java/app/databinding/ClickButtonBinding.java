package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.button.MaterialButton;

/**
 * Only the button is kept as a field. The indicator, pager and text arguments are not stored.
 */
public abstract class ClickButtonBinding extends ViewDataBinding {
  public final MaterialButton button;

  public View.OnClickListener mClickListener;

  public ClickButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton button, RecyclerView indicator, ViewPager pager, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
  }
}
