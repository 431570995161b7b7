/*
 * Holder whose item view is the root of a LinearInfoBinding, kept in binding for later view
 * access.
 */
package app.adapter2;

import androidx.recyclerview.widget.n1_2;

import app.databinding.LinearInfoBinding;

public final class SectionViewHolder extends n1_2 {

    public final LinearInfoBinding binding;
    public SectionViewHolder(LinearInfoBinding linearInfoBinding) {super(linearInfoBinding.root);this.binding = linearInfoBinding;}

}
