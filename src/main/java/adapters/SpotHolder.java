/*
 * Holder that keeps an ImageRowBinding2 and passes its root view to the base constructor.
 */
package adapters;

import androidx.recyclerview.widget.n1_2;

import app.databinding.ImageRowBinding2;

public final class SpotHolder extends n1_2 {

	public final ImageRowBinding2 binding;

	public SpotHolder(ImageRowBinding2 binding) {
		super(binding.root);
		this.binding = binding;
	}
}
