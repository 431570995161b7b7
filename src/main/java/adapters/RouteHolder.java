/*
 * Holder that keeps an AbstractOverlayBinding and passes its root view to the base constructor.
 */
package adapters;

import androidx.recyclerview.widget.n1_2;

import app.databinding.AbstractOverlayBinding;

public final class RouteHolder extends n1_2 {

	public final AbstractOverlayBinding binding;

	public RouteHolder(AbstractOverlayBinding binding) {
		super(binding.root);
		this.binding = binding;
	}
}
