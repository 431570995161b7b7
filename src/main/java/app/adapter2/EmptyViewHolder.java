/*
 * Holder that wraps a bare View as its item view, with no binding.
 */
package app.adapter2;

import android.view.View;

import androidx.recyclerview.widget.n1_2;

public final class EmptyViewHolder extends n1_2 {
    public EmptyViewHolder(View view) {super(view);}
}
