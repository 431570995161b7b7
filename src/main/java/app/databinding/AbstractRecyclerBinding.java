/*
 * Holds the views of a list screen as final fields set once by the constructor: an icon, a header
 * layout, a title, a RecyclerView, a message text and a progress bar. bind attaches the binding to
 * an already inflated view through DataBindingUtil. The getters give SearchFragment's names for
 * the same objects, so getClearButton and iconView, for example, are one view.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.i_2;

public abstract class AbstractRecyclerBinding extends i_2 {

    // value index
    public static final int DEFAULT_INDEX = 0;
    // ---------------------------------------------------------------------------------------------

    // Data Binding and Components
    // ---------------------------------------------------------------------------------------------
    // Icon View
    public final android.widget.ImageView iconView;
    public final android.widget.RelativeLayout emptyLayout;
    public final android.widget.TextView titleText;
    // Containing RecyclerView
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final android.widget.TextView messageText;
    public final android.widget.ProgressBar progressBar;

    // Constructor.
    public AbstractRecyclerBinding(DataBindingComponent dataBindingComponent, View root, android.widget.ImageView iconView, android.widget.RelativeLayout emptyLayout, android.widget.TextView titleText, androidx.recyclerview.widget.RecyclerView recyclerView, android.widget.TextView messageText, android.widget.ProgressBar progressBar) {
        // The six views are stored as passed, in constructor order, and the getters below depend
        // on that order.
        super(DEFAULT_INDEX, root, dataBindingComponent);
        this.iconView = iconView;
        this.emptyLayout = emptyLayout;
        this.titleText = titleText;
        this.recyclerView = recyclerView;
        this.messageText = messageText;
        this.progressBar = progressBar;
    }

    // End Data Binding And Components
    // ---------------------------------------------------------------------------------------------

    /** Binds a view inflated from this binding's layout (the layout tag picks the class). */
    public static AbstractRecyclerBinding bind(android.view.View view) {
        // The generic return type comes from the assignment, so a view whose layout is bound by a
        // different class fails the cast at run time. If the view already has a binding,
        // DataBindingUtil returns that existing binding instead of creating one.
        return androidx.databinding.DataBindingUtil.bind(view);
    }

    // SearchFragment's names for the views above (fragment_search).
    public android.widget.RelativeLayout getLayoutRecentHistory() { return emptyLayout; }
    public androidx.recyclerview.widget.RecyclerView getRecyclerSearchHistory() { return recyclerView; }
    public android.widget.TextView getRecentSearchTitle() { return titleText; }
    /**
     * Names differ from the fields: getClearButton is iconView and getSearchHistoryText is
     * messageText. Check this list before renaming either side.
     */
    public android.widget.ImageView getClearButton() { return iconView; }
    public android.widget.TextView getSearchHistoryText() { return messageText; }
    public android.widget.ProgressBar getSearchProgressBar() { return progressBar; }
}
