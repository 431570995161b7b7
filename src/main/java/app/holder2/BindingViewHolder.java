/*
 * Holder whose item view is the root of a LabelRowBinding, kept in binding for later access.
 */
package app.holder2;

import androidx.recyclerview.widget.n1_2;

import app.databinding.LabelRowBinding;

public final class BindingViewHolder extends n1_2 {
    public final LabelRowBinding binding;

    public BindingViewHolder(LabelRowBinding labelRowBinding) {
        super(labelRowBinding.root);
        this.binding = labelRowBinding;
    }
}
