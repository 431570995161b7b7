package bindings;

import android.view.View;

import androidx.databinding.i_2;

/**
 * Binding of layout layout_purchase_option_info: the layout binds no expressions, so the binding only maps the root and
 * marks it bound.
 */
public final class PurchaseOptionInfoBinding extends i_2 {

    public PurchaseOptionInfoBinding(View root) {
        this(root, i_2.g0(root, 1, null, null));
    }

    private PurchaseOptionInfoBinding(View root, Object[] bindings) {
        super(0, root, null);
        ((View) bindings[0]).setTag(null);
        i0(root);
        e0();
    }
}
