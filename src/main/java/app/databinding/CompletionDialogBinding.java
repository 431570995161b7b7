/*
 * Binds the completion dialog, which has two cards with content rows, a button bar and six text
 * views. Each one is sized from fixed numbers, and five text views also get their text through
 * c2.q from a string id plus a path string read from resources. The constructor casts eleven slots
 * into fields, clears their tags and calls e0, so the first Y applies everything. After that, Y
 * applies again only after another e0, and c0 reports whether that is pending.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import app.binding.ViewBindings;
import jp.lanrador.spotstamprally.R;

public final class CompletionDialogBinding extends androidx.databinding.i_2 {

    public static final int DEFAULT_ID = 0;

    /**
     * Starts at -1, so every bit is set until the constructor's e0 call sets it to 0x1.
     */
    public long dirtyFlags = -1;
    public final TextView button3Text ;

    public final TextView closeButtonText ;

    public final LinearLayout buttonBar;

    public final TextView button1Text ;

    public final CardView firstCard;

    public final LinearLayout firstCardContent;

    public final CardView secondCard;

    public final LinearLayout secondCardContent;

    public final TextView message1Text ;

    public final TextView message2Text ;

    public final TextView titleText ;

    public CompletionDialogBinding(View _root) {
        // Passes no id map, unlike the camera and web bindings, so every slot from 0 to 10 is read
        // only by position below.
        this(_root, g0(_root, 11, null, null));
    }
    /**
     * The slot numbers do not follow field order: 0 is the bar, 1 the title, 2 and 3 the messages,
     * 4 to 6 the first card with its content and button1 text, 7 to 9 the second card with its
     * content and button3 text, and 10 the close text.
     */
    private CompletionDialogBinding(View _root, Object[] _bindings) {
        // The public constructor has no component parameter, so this class always hands null to
        // the superclass.
        super(0, _root, null);
        this.button3Text = (TextView) _bindings[9];
        this.closeButtonText = (TextView) _bindings[10];
        this.buttonBar = (LinearLayout) _bindings[0];
        this.button1Text = (TextView) _bindings[6];
        this.firstCard = (CardView) _bindings[4];
        this.firstCardContent = (LinearLayout) _bindings[5];
        this.secondCard = (CardView) _bindings[7];
        this.secondCardContent = (LinearLayout) _bindings[8];
        this.message1Text = (TextView) _bindings[2];
        this.message2Text = (TextView) _bindings[3];
        this.titleText = (TextView) _bindings[1];
        // Every one of the eleven fields has its tag set to null here, before i0 and e0 run.
        button3Text.setTag(null);
        closeButtonText.setTag(null);
        button1Text.setTag(null);
        buttonBar.setTag(null);
        firstCard.setTag(null);
        firstCardContent.setTag(null);
        secondCard.setTag(null);
        secondCardContent.setTag(null);
        message1Text.setTag(null);
        message2Text.setTag(null);
        titleText.setTag(null);
        i0(_root);
        e0();
    }

    @Override
    public final void Y() {
        // The flags are copied and cleared under the lock, and the views are updated outside it.
        // An e0 call made during the update sets 0x1 again and is not lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // After e0, dirtyFlags is 0x1, so 0x1 & 0x1 is 1 and every setter runs. A second Y reads 0
        // and skips them all.
        if ((dirtyFlags & 0x1) != 0) {
            ViewBindings.setTextSizeScaled(this.button3Text, 28);
            // Each text call has the same shape: the view, a string id, the view again, and a path
            // string from resources. Button1, button3, both messages and the title use the
            // CompletionDialog path; only the close button uses json_common.
            androidx.fragment.app.c2.q(this.button3Text, R.string.json_CompletionDialog_Button3, button3Text, button3Text.getResources().getString(R.string.json_CompletionDialog_path));

            // Margin strings here have two parts ("0, 20") or four parts ("0, 20, 0, 30"). How
            // ViewBindings turns the shorter form into four values is decided by that helper.
            ViewBindings.setMarginsFromString(this.closeButtonText, "0, 20");
            ViewBindings.setTextSizeScaled(this.closeButtonText, 28);
            ViewBindings.setHeightScaled(this.closeButtonText, 90);
            androidx.fragment.app.c2.q(this.closeButtonText, R.string.common_close_button, closeButtonText, closeButtonText.getResources().getString(R.string.json_common));

            ViewBindings.setTextSizeScaled(this.button1Text, 28);
            androidx.fragment.app.c2.q(this.button1Text, R.string.json_CompletionDialog_Button1, button1Text, button1Text.getResources().getString(R.string.json_CompletionDialog_path));

            ViewBindings.setPaddingFromString(this.buttonBar, "20, 20, 20, 20");
            // Both cards and both content rows get the same height, 90, as the close button text.
            ViewBindings.setHeightScaled(this.firstCard, 90);
            ViewBindings.setHeightScaled(this.firstCardContent, 90);
            ViewBindings.setMarginsFromString(this.secondCard, "0, 20");
            ViewBindings.setHeightScaled(this.secondCard, 90);
            ViewBindings.setHeightScaled(this.secondCardContent, 90);
            ViewBindings.setMarginsFromString(this.message1Text, "0, 20, 0, 30");
            ViewBindings.setTextSizeScaled(this.message1Text, 28);
            androidx.fragment.app.c2.q(this.message1Text, R.string.json_CompletionDialog_Message1, message1Text, message1Text.getResources().getString(R.string.json_CompletionDialog_path));

            ViewBindings.setMarginsFromString(this.message2Text, "0, 20, 0, 30");
            ViewBindings.setTextSizeScaled(this.message2Text, 28);
            androidx.fragment.app.c2.q(this.message2Text, R.string.json_CompletionDialog_Message2, message2Text, message2Text.getResources().getString(R.string.json_CompletionDialog_path));

            ViewBindings.setPaddingFromString(this.titleText, "0, 20, 0, 20");
            ViewBindings.setTextSizeScaled(this.titleText, 28);
            androidx.fragment.app.c2.q(this.titleText, R.string.json_CompletionDialog_Title, titleText, titleText.getResources().getString(R.string.json_CompletionDialog_path));

        }
    }

    @Override
    public final void e0() {
        synchronized (this) {
            // Assigns 0x1 instead of OR-ing it in, which is enough because Y tests no other bit.
            dirtyFlags = 0x1;
        }
        h0();

    }

    @Override
    public final boolean c0() {
        // Reports true for any non-zero value, including the initial -1, not only for bit 0x1.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public static CompletionDialogBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // Takes a parent and an attach flag from the caller, while the other inflate methods in
        // these bindings pass null and false.
        return androidx.databinding.i_2.d0(inflater, jp.lanrador.spotstamprally.R.layout.ins_dialog_completed, parent, attachToParent, null);
    }
}
