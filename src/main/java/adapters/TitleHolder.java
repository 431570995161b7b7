/*
 * Holder that keeps a TitleOnlyBinding and passes its root view to the base constructor.
 */
package adapters;

import androidx.recyclerview.widget.n1_2;

import app.databinding.TitleOnlyBinding;

public final class TitleHolder extends n1_2 {

	public final TitleOnlyBinding binding;

	public TitleHolder(TitleOnlyBinding binding) {
		super(binding.root);
		this.binding = binding;
	}

}
