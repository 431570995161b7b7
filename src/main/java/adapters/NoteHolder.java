/*
 * Holder that keeps a CardItemBinding2 and passes its root view to the base constructor.
 */
package adapters;

import androidx.recyclerview.widget.n1_2;

import app.databinding.CardItemBinding2;

public final class NoteHolder extends n1_2 {

	public final CardItemBinding2 binding;

	public NoteHolder(CardItemBinding2 binding) {
		super(binding.root);
		this.binding = binding;
	}
}
