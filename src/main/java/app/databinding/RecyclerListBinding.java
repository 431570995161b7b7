/*
 * Abstract binding storing a root LinearLayout, a RecyclerView and a CommonToolbar, with an
 * inflate helper for activity_photo_book_edit.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.c_2;
import androidx.databinding.i_2;
import androidx.recyclerview.widget.RecyclerView;

import com.ixmero.spottour.view.CommonToolbar;

public abstract class RecyclerListBinding extends i_2 {
    public static final int layoutId = 0;
    public final RecyclerView recyclerView;
    public final LinearLayout rootLayout;
    public final CommonToolbar toolbar;

    public RecyclerListBinding(c_2 bindingComponent, View root, LinearLayout rootLayout2, RecyclerView recyclerView2, CommonToolbar toolbar2) {
        super(0, root, bindingComponent);
        this.rootLayout = rootLayout2;
        this.recyclerView = recyclerView2;
        this.toolbar = toolbar2;
    }

    public static RecyclerListBinding inflate(android.view.LayoutInflater inflater) {
        // Passes a null parent and false to d0, so callers of this overload cannot supply a
        // parent.
        return androidx.databinding.i_2.d0(inflater, jp.lanrador.spotstamprally.R.layout.activity_photo_book_edit, null, false, null);
    }
}
