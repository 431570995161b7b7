package app.ui.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.BaseBadgeBinding;

/**
 * Holds a list row built from a BaseBadgeBinding. The binding's root becomes the row's view, and
 * the binding is kept for filling it in.
 */
public final class TabViewHolder extends RecyclerView.ViewHolder {
    public final BaseBadgeBinding binding;

    public TabViewHolder(BaseBadgeBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
