/*
 * Binds an agreement screen with a container, title, card, toolbar, progress bar and footer. The
 * public constructor gets an indexed view array from i_2.g0. The private one casts the slots into
 * fields, clears their tags and calls invalidateAll, so the first executeBindings applies the
 * container margins, title text size and card height. Later rebinds use the same handshake:
 * invalidateAll stores 1, and executeBindings clears the flags under the lock before applying.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.i_2;

import app.binding.ViewBindings;

import com.ixmero.spottour.view.CommonToolbar;

import jp.lanrador.spotstamprally.R;

public final class AgreementBinding extends ToolbarLayoutBinding3 {
    public static final SparseIntArray viewIds;
    public final CardView cardView;
    /**
     * The -1 initializer, with all bits set, is replaced by 1 when the constructor calls
     * invalidateAll.
     */
    public long dirtyFlags = -1;

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Bit 0 is set by invalidateAll(): apply the scaled layout values.
        if ((j & 1) != 0) {
            ViewBindings.setMarginsFromString(this.container, "30, 20, 30, 20");
            ViewBindings.setTextSizeScaled(this.titleView, 28.0f);
            ViewBindings.setHeightScaled(this.cardView, 76.0f);
        }
    }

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

    public AgreementBinding(View view) {
        // The 7 is one above the highest array index the private constructor reads, which is 6.
        this(view, i_2.g0(view, 7, null, viewIds));
    }

    private AgreementBinding(View view, Object[] mapBindings) {
        // Slots 4 and 6 match the toolbar and progress-bar entries in viewIds; slot 0, a
        // RelativeLayout, is passed as the last argument.
        super((DataBindingComponent) null, view, (RelativeLayout) mapBindings[1], (TextView) mapBindings[3], (CommonToolbar) mapBindings[4], (ProgressBar) mapBindings[6], (RelativeLayout) mapBindings[0]);
        this.container.setTag((Object) null);
        this.titleView.setTag((Object) null);
        CardView cardView2 = (CardView) mapBindings[2];
        this.cardView = cardView2;
        cardView2.setTag((Object) null);
        this.footer.setTag((Object) null);
        setRootTag(view);
        // Runs after every field is assigned, so the layout values it requests find all views in
        // place.
        invalidateAll();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(R.id.agreement_toolbar, 4);
        viewIds.put(R.id.agreement_Fragment, 5);
        viewIds.put(R.id.progress_loading, 6);
    }
}
