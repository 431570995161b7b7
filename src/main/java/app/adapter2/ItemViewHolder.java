/*
 * Holder whose item view is the root of a CardItemBinding3, kept in binding for later view access.
 */
package app.adapter2;

import androidx.recyclerview.widget.n1_2;

import app.databinding.CardItemBinding3;

public final class ItemViewHolder extends n1_2 {

    public final CardItemBinding3 binding;
    public ItemViewHolder(CardItemBinding3 cardItemBinding3) {super(cardItemBinding3.root);this.binding = cardItemBinding3;}

}
