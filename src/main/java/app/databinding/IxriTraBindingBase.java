/*
 * Holds the nine views of the photo book preview layout as final fields: an empty icon, a header
 * row, a loading container and progress bar, a toolbar, a swipe refresh layout, a recycler, and
 * message and footer texts. The constructor sets each field exactly once and never checks for
 * null. inflate creates the layout with no parent, and getLayoutHeader returns the header row
 * under a second name.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ixmero.spottour.view.CommonToolbar;

public abstract class IxriTraBindingBase extends androidx.databinding.i_2 {

    public final ImageView emptyIcon ;

    public final LinearLayout contentLayout;

    public final TextView footerText ;

    public final RelativeLayout loadingContainer;

    public final TextView messageText ;

    public final RecyclerView photoRecycler ;

    public final CommonToolbar ixriTraToolbar ;

    public final SwipeRefreshLayout refreshLayout ;

    public final ProgressBar loadingProgress ;

    /**
     * Argument order here, not field order, decides which view lands in which field;
     * IxriTraBinding2 passes them in the same order.
     */
    public IxriTraBindingBase(androidx.databinding.c_2 _bindingComponent, View _root, ImageView emptyIcon , LinearLayout contentLayout, RelativeLayout loadingContainer, ProgressBar loadingProgress , CommonToolbar ixriTraToolbar , SwipeRefreshLayout refreshLayout, RecyclerView photoRecycler, TextView messageText , TextView footerText ) {
        // The superclass receives 0, the root and the component before any view field is assigned.
        super(0, _root, _bindingComponent);
        this.emptyIcon = emptyIcon ;
        this.contentLayout = contentLayout ;
        this.loadingContainer = loadingContainer ;
        this.loadingProgress = loadingProgress ;
        this.ixriTraToolbar = ixriTraToolbar ;
        this.refreshLayout = refreshLayout ;
        this.photoRecycler = photoRecycler ;
        this.messageText = messageText ;
        this.footerText = footerText ;
    }

    public static final int DEFAULT_ID = 0;

    public static IxriTraBindingBase inflate(android.view.LayoutInflater inflater) {
        // Passes null and false, so callers choose neither a parent nor whether to attach.
        return androidx.databinding.i_2.d0(inflater, jp.lanrador.spotstamprally.R.layout.activity_photo_book_preview, null, false, null);
    }

    /** the header row (contentLayout) under the name the screen reads. */
    public LinearLayout getLayoutHeader() {
        // Returns the field itself, so anything done through this getter changes the same
        // LinearLayout that IxriTraBinding2.Y sizes.
        return contentLayout;
    }
}
