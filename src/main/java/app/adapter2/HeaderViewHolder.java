/*
 * Holder whose item view is the root of a CategoryCardsBinding, kept in binding for later access
 * to its views.
 */
package app.adapter2;

import androidx.recyclerview.widget.n1_2;

import app.databinding.CategoryCardsBinding;

public final class HeaderViewHolder extends n1_2 {

    public final CategoryCardsBinding binding;
    public HeaderViewHolder(CategoryCardsBinding categoryCardsBinding) {super(categoryCardsBinding.root);this.binding = categoryCardsBinding;}

}
