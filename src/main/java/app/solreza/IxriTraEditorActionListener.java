/*
 * Editor action listener that serves two kinds of target, chosen by kind. Kind 0 casts the target
 * to IxriTraPageEditActivity, and any other kind casts it to CustomEditTextView, so the target
 * must match or the cast throws.
 */
package app.solreza;

import android.view.KeyEvent;
import android.widget.TextView;

import com.ixmero.spottour.ui.ixritra.activity.IxriTraPageEditActivity;
import com.ixmero.spottour.view.CustomEditTextView;

import app.ralrerix.PageSelectListener;

public final class IxriTraEditorActionListener implements TextView.OnEditorActionListener {
    public final KeyEvent.Callback target;
    public final int kind;

    public IxriTraEditorActionListener(KeyEvent.Callback target, int kind) {
        super();
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        KeyEvent.Callback target = this.target;
        switch (this.kind) {
            case 0: {
                int defaultFlag = IxriTraPageEditActivity.DEFAULT_FLAG;
                // Only action 6, IME_ACTION_DONE, saves the spot name. Returning true consumes it,
                // so the default handling is skipped.
                if (actionId == 6) {
                    ((IxriTraPageEditActivity) target).saveSpotName();
                    return true;
                }
                return false;
            }
            default: {
                // The listener may be unset; in that case the action is not consumed and the
                // default handling goes ahead.
                PageSelectListener psl = ((CustomEditTextView) target).pageSelectListener;
                if (psl != null) {
                    // The raw action id is passed unchanged as the listener's argument.
                    psl.onPageSelected(actionId);
                    return true;
                }
                return false;
            }
        }
    }
}
