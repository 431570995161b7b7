/*
 * Holds a list row built from a ProfileBinding. The binding's root becomes the row's view, and the
 * binding is kept for filling it in.
 */
package app.ui.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ProfileBinding;

public final class BadgeViewHolder extends RecyclerView.ViewHolder {
    public final ProfileBinding binding;

    public BadgeViewHolder(ProfileBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
