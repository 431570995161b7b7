/*
 * Holds a list row built from a StampItemBinding. The binding's root becomes the row's view, and
 * the binding is kept for filling it in.
 */
package app.ui.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.StampItemBinding;

public final class ItemViewHolder extends RecyclerView.ViewHolder {
    public final StampItemBinding binding;

    public ItemViewHolder(StampItemBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
