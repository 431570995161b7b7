/*
 * ViewPager2 adapter whose pages come straight from the public fragments list, so the page count
 * is the list size. Position n returns the nth element cast to Fragment, and elements must be
 * added to fragments before ViewPager2 asks for them.
 */
package app.adapter2;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;

import java.util.ArrayList;

public final class FragmentStateListAdapter extends androidx.viewpager2.adapter.FragmentStateAdapter {

    /**
     * Raw list; every element is cast to Fragment in createFragment, so anything else fails there.
     */
    public final ArrayList fragments = new ArrayList();

    public FragmentStateListAdapter(FragmentManager fragmentHost, Lifecycle lifecycle) {
        super(fragmentHost, lifecycle);
    }

    @Override
    public final int getItemCount() {
        return this.fragments.size();
    }

    /** The page at position, as added to fragments. */
    @Override
    public final Fragment createFragment(int position) {
        return (Fragment) this.fragments.get(position);
    }
}
