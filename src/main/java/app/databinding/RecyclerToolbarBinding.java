/*
 * Abstract base that holds a RecyclerView and the shared toolbar in final fields and is extended
 * by OssLicensesBinding. inflate builds it from the activity_oss_license layout through i_2.d0,
 * with no parent and attachToParent false.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.c_2;
import androidx.databinding.i_2;
import androidx.recyclerview.widget.RecyclerView;

import com.ixmero.spottour.view.CommonToolbar;

public abstract class RecyclerToolbarBinding extends i_2 {

    /**
     * Always 0: it is final and assigned once in the static block.
     */
    public static final int DEFAULT_VALUE;
    public final RecyclerView recyclerView;
    public final CommonToolbar toolbar;

    static {
        DEFAULT_VALUE = 0;
    }

    public RecyclerToolbarBinding(c_2 bindingComponent, View root,
            RecyclerView recyclerView,
            CommonToolbar toolbar) {
        super(0, root, bindingComponent);
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    public static RecyclerToolbarBinding inflate(android.view.LayoutInflater inflater) {
        return androidx.databinding.i_2.d0(inflater, jp.lanrador.spotstamprally.R.layout.activity_oss_license, null, false, null);
    }
}
