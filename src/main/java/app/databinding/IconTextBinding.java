/*
 * Abstract holder for an icon and two text views. The constructor stores the three views, and bind
 * gets an instance for an already inflated view through DataBindingUtil.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.c_2;
import androidx.databinding.i_2;

public abstract class IconTextBinding extends i_2 {
  public static final int FLAGS_NONE = 0;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  public IconTextBinding(c_2 _bindingComponent, @NonNull View _root,
      @NonNull ImageView iconView, @NonNull TextView titleView,
      @NonNull TextView subtitleView) {
    super(0, _root, _bindingComponent);
    this.iconView = iconView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
  }

    /** Binds a view inflated from this binding's layout (the layout tag picks the class). */
    public static IconTextBinding bind(android.view.View view) {
        // The generic result of DataBindingUtil.bind is cast to IconTextBinding on return, so a
        // view whose binding is of another class fails here with ClassCastException.
        return androidx.databinding.DataBindingUtil.bind(view);
    }
}
