/*
 * Holder whose item view is the root of a CardItemBaseBinding, keeping that binding and the
 * PurchaseHistoryAdapter it belongs to.
 */
package app.holder2;

import androidx.recyclerview.widget.n1_2;

import app.databinding.CardItemBaseBinding;

public final class AdapterViewHolder extends n1_2 {
    public final PurchaseHistoryAdapter adapter;
    public final CardItemBaseBinding binding;

    public AdapterViewHolder(PurchaseHistoryAdapter purchaseHistoryAdapter, CardItemBaseBinding cardItemBaseBinding) {
        super(cardItemBaseBinding.root);
        this.adapter = purchaseHistoryAdapter;
        this.binding = cardItemBaseBinding;
    }
}
