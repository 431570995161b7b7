package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base that passes its local field count and component straight to ViewDataBinding.
 */
public abstract class AbstractViewBinding extends ViewDataBinding {

    // ---------------------------------------------------------------------------------------------

    // Constructor.
    public AbstractViewBinding(int localFieldCount, View root, Object dataBindingComponent) {
        super(localFieldCount, root, dataBindingComponent);
    }

}
