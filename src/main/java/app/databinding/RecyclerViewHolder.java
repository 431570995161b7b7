/*
 * Wraps a single RecyclerView as a BindingContract, storing the reference it is given without any
 * check.
 */
package app.databinding;

import androidx.recyclerview.widget.RecyclerView;

import app.viewbinding.BindingContract;

public final class RecyclerViewHolder implements BindingContract {
    public final RecyclerView recyclerView;

    public RecyclerViewHolder(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }
}
