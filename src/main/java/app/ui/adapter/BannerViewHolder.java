/*
 * Holds a list row built from a SwitchItemBinding. The binding's root becomes the row's view, and
 * the binding is kept for filling it in.
 */
package app.ui.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.SwitchItemBinding;

public final class BannerViewHolder extends RecyclerView.ViewHolder {
    public final SwitchItemBinding binding;

    public BannerViewHolder(SwitchItemBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
