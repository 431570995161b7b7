package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Base binding that only keeps a reference to the list view.
 */
public abstract class RecyclerBinding extends androidx.databinding.i_2 {

    public final RecyclerView list;

    public static final int BINDING_ID = 0;

    public RecyclerBinding(androidx.databinding.c_2 bindingComponent, View root, RecyclerView list) {
        // BINDING_ID is 0 for this base binding, and the same value is used by the other base
        // bindings in this package.
        super(BINDING_ID, root, bindingComponent);

        this.list = list;
    }

    /** Binds a view inflated from this binding's layout (the layout tag picks the class). */
    public static RecyclerBinding bind(android.view.View view) {
        return androidx.databinding.DataBindingUtil.bind(view);
    }
}
