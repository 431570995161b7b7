/*
 * Abstract binding for a list screen that keeps a progress bar, a recycler list and two texts,
 * each assigned once in the constructor. Two getters return the list and the progress bar under
 * other names, and bind attaches to an existing view through DataBindingUtil.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.c_2;
import androidx.databinding.i_2;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ProgressListBinding extends i_2 {
    public static final int noFlags;
    public final ProgressBar progressBar;
    public final RecyclerView itemList;
    public final TextView emptyText;
    public final TextView messageText;
    
    static {
        noFlags = 0;
    }
    
    /**
     * The four views are stored in the order they are passed. The two TextView arguments have the
     * same type, so swapping them would compile.
     */
    public ProgressListBinding(final c_2 bindingComponent, final View bindingRoot, final ProgressBar progressBar, final RecyclerView itemList, final TextView emptyText, final TextView messageText) {
        super(0, bindingRoot, bindingComponent);
        this.progressBar = progressBar;
        this.itemList = itemList;
        this.emptyText = emptyText;
        this.messageText = messageText;
    }

    // The screen's names for the list and its progress bar.
    public RecyclerView getRecyclerLanguage() {
        return itemList;
    }

    public ProgressBar getProgressLoading() {
        return progressBar;
    }

    public static ProgressListBinding bind(android.view.View view) {
        // The generic result of DataBindingUtil.bind is typed as ProgressListBinding by the return
        // type, without a check here.
        return androidx.databinding.DataBindingUtil.bind(view);
    }
}
