/*
 * Holder that keeps a PdfViewBinding and passes its root view to the base constructor.
 */
package adapters;

import androidx.recyclerview.widget.n1_2;

import app.databinding.PdfViewBinding;

public final class HeaderHolder extends n1_2 {

	public final PdfViewBinding binding;

	public HeaderHolder(PdfViewBinding binding) {
		super(binding.root);
		this.binding = binding;
	}
}
