/*
 * Holder whose item view is the root of an AbstractCardBinding, kept in binding for later access
 * to its views.
 */
package app.adapter2;

import androidx.recyclerview.widget.n1_2;

import app.databinding.AbstractCardBinding;

public final class FooterViewHolder extends n1_2 {
    public final AbstractCardBinding binding;
    public FooterViewHolder(AbstractCardBinding abstractCardBinding) {super(abstractCardBinding.root);this.binding = abstractCardBinding;}
}
