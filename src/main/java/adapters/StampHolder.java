/*
 * Holder that keeps a HeaderTextBinding and passes its root view to the base constructor.
 */
package adapters;

import androidx.recyclerview.widget.n1_2;

import app.databinding.HeaderTextBinding;

public final class StampHolder extends n1_2 {

	public final HeaderTextBinding binding;

	public StampHolder(HeaderTextBinding binding) {
		super(binding.root);
		this.binding = binding;
	}
}
