package app.adapter2;

import androidx.fragment.app.z0_2;
import androidx.lifecycle.Lifecycle;

import java.util.ArrayList;

public final class FragmentStateListAdapter extends androidx.viewpager2.adapter.f {

    public final ArrayList fragments = new ArrayList();

    public FragmentStateListAdapter(z0_2 fragmentHost, Lifecycle lifecycle) {
        super(fragmentHost, lifecycle);
    }

    @Override
    public final int a() {
        return this.fragments.size();
    }
}
