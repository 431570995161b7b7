/*
 * Holder that keeps a RecyclerViewBinding and passes its root view to the base constructor.
 */
package adapters;

import androidx.recyclerview.widget.n1_2;

import app.databinding.RecyclerViewBinding;

public final class PhotoHolder extends n1_2 {

	public final RecyclerViewBinding binding;

	public PhotoHolder(RecyclerViewBinding binding) {
		super(binding.root);
		this.binding = binding;
	}
}
