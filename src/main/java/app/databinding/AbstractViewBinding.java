/*
 * A thin i_2 subclass whose constructor forwards all three arguments unchanged, taking the first
 * one from the caller and the component as a plain Object.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.i_2;

public abstract class AbstractViewBinding extends i_2 {

    // ---------------------------------------------------------------------------------------------

    // Constructor.
    public AbstractViewBinding(int localFieldCount, View root, Object dataBindingComponent) {
        super(localFieldCount, root, dataBindingComponent);
    }

}
