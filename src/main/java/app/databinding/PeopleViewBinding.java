/*
 * Wraps a single PeopleView in a binding that applies nothing: invalidateAll sets the dirty flag
 * and asks for a rebind, executeBindings just clears it, and inflate hands layout creation to
 * i_2.d0.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.i_2;

import com.ixmero.spottour.ui.insurance.fragment.PeopleView;

public final class PeopleViewBinding extends i_2 {
    public static final int NO_ID = 0;
    /**
     * Stored as the constructor receives it, with no null check.
     */
    public final PeopleView peopleView;
    public long dirtyFlags;

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    public PeopleViewBinding(DataBindingComponent dataBindingComponent, View view, PeopleView peopleView2) {
        super(0, view, dataBindingComponent);
        this.peopleView = peopleView2;
    }

    public static PeopleViewBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // Passes the inflater, parent and attach flag straight to i_2.d0 together with the
        // holder_people layout, and returns the result unchanged.
        return androidx.databinding.i_2.d0(inflater, jp.lanrador.spotstamprally.R.layout.holder_people, parent, attachToParent, null);
    }
}
