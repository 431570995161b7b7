/*
 * Holder that keeps a ConstraintCardBinding and passes its root view to the base constructor.
 */
package adapters;

import androidx.recyclerview.widget.n1_2;

import app.databinding.ConstraintCardBinding;

public final class FooterHolder extends n1_2 {

	public final ConstraintCardBinding binding;

	public FooterHolder(ConstraintCardBinding binding) {
		super(binding.root);
		this.binding = binding;
	}
}
