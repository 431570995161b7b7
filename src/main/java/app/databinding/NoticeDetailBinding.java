package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.c_2;
import androidx.databinding.i_2;

import com.ixmero.spottour.ui.home.model.language.NoticeDitail;
import com.ixmero.spottour.view.CommonToolbar;

/**
 * Abstract base for the notice detail screen. The notice field holds the data being shown; its
 * setter marks the binding for a rebind.
 */
public abstract class NoticeDetailBinding extends i_2 {
    /**
     * Set through setNotice, which marks the binding dirty when it changes.
     */
    protected NoticeDitail notice;
    public final TextView bodyText;
    public final CommonToolbar toolbar;
    
    public NoticeDetailBinding(final c_2 bindingComponent, final View bindingRoot, final TextView bodyText, final CommonToolbar toolbar) {
        super(0, bindingRoot, bindingComponent);
        this.bodyText = bodyText;
        this.toolbar = toolbar;
    }

    public NoticeDitail getNotice() {
        return notice;
    }

    /** Keeps the notice and marks the binding for a full rebind, which fills the texts in. */
    public void setNotice(NoticeDitail notice) {
        this.notice = notice;
        e0();
    }
    
}
