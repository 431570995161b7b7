package bindings;

import android.view.View;

import androidx.databinding.i_2;

/**
 * Binding of layout ins_tour_set_dialog: the layout binds no expressions, so the binding only maps the root and
 * marks it bound.
 */
public final class TourSetDialogBinding extends i_2 {

    public TourSetDialogBinding(View root) {
        this(root, i_2.g0(root, 1, null, null));
    }

    private TourSetDialogBinding(View root, Object[] bindings) {
        super(0, root, null);
        ((View) bindings[0]).setTag(null);
        i0(root);
        e0();
    }
}
