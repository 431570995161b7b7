/*
 * Holds a list row built from a CaptionBinding. The binding's root becomes the row's view, and the
 * binding is kept for filling it in.
 */
package app.ui.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.CaptionBinding;

public final class ProductViewHolder extends RecyclerView.ViewHolder {
    public final CaptionBinding binding;

    public ProductViewHolder(CaptionBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
