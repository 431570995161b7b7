package app.databinding;

import android.view.View;

import androidx.databinding.c_2;
import androidx.databinding.i_2;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A base that holds only a RecyclerView; subclasses supply Y(), c0() and e0().
 */
public abstract class RecyclerContainerBinding extends i_2
{
    public static final int sNoId;
    public final RecyclerView recyclerView;
    
    static {
        sNoId = 0;
    }
    
    public RecyclerContainerBinding(final c_2 component, final View view, final RecyclerView recyclerView) {
        super(0, view, component);
        this.recyclerView = recyclerView;
    }
}
