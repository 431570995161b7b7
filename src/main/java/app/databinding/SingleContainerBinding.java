/*
 * An abstract base that only stores the one LinearLayout passed in as a final field, passing 0,
 * the root and the binding component to the i_2 constructor.
 */
package app.databinding;

import android.view.View;

public abstract class SingleContainerBinding extends androidx.databinding.i_2 {

    public SingleContainerBinding(
        final androidx.databinding.c_2 bindingComponent,
        final View root,
        final android.widget.LinearLayout containerLayout
    ) {
        super(0, root, bindingComponent);
        this.containerLayout = containerLayout;
    }
    public final android.widget.LinearLayout containerLayout;
}
