package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.c_2;
import androidx.databinding.i_2;

import com.ixmero.spottour.ui.home.model.language.NoticeDitail;
import com.ixmero.spottour.view.CommonToolbar;

/**
 * Abstract base for the notice detail screen. The notice field holds the data being shown, but
 * this class has no rebind logic for it.
 */
public abstract class NoticeDetailBinding extends i_2 {
    /**
     * Can be assigned directly; nothing here marks the binding dirty when it changes.
     */
    public NoticeDitail notice;
    public final TextView bodyText;
    public final CommonToolbar toolbar;
    
    public NoticeDetailBinding(final c_2 bindingComponent, final View bindingRoot, final TextView bodyText, final CommonToolbar toolbar) {
        super(0, bindingRoot, bindingComponent);
        this.bodyText = bodyText;
        this.toolbar = toolbar;
    }
    
}
