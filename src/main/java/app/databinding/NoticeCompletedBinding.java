/*
 * Binds a notice screen built on ToolbarScreenBinding. The constructor takes an 18-slot view
 * array, gives three text views and the toolbar to the base, keeps twelve text, card and frame
 * views itself, and then invalidates. executeBindings applies fixed padding, margins, heights and
 * text sizes, and for most text views calls c2.q with a NoticeCompleted string resource and the
 * NoticeCompleted path string. Work happens only while dirtyFlags is non-zero, and the flags are
 * taken and cleared under the object lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.i_2;

import app.binding.ViewBindings;

import com.ixmero.spottour.view.CommonToolbar;

import jp.lanrador.spotstamprally.R;

public final class NoticeCompletedBinding extends ToolbarScreenBinding {

    /**
     * Pairs the toolbar and contact-button ids with slots 16 and 17; with those as the highest
     * slots read, the array passed to g0 needs 18 entries.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.tool_bar, 16);
        viewIdMap.put(R.id.btn_contact, 17);
    }
    /**
     * Starts at -1 so the view counts as pending from construction; invalidateAll then narrows it
     * to the single bit 1 that executeBindings tests.
     */
    public long dirtyFlags = -1L;
    public final TextView messageMessage2;
    public final CardView messageCard;
    public final TextView messageMessgae6;
    public final TextView messageCaution1;
    public final CardView messageCaution1Card;
    public final LinearLayout messageCaution1Frame;
    public final TextView messageCaution3;
    public final CardView messageCaution3Card;
    public final LinearLayout messageCaution3Frame;
    public final TextView messageMessgae4;
    public final TextView messageMessgae5;
    public final TextView messageMessgae6left;

    public NoticeCompletedBinding(View view) {
        this(view, i_2.g0(view, 18, null, viewIdMap));
    }

    private NoticeCompletedBinding(View view, Object[] bindings) {
        // Slots 6, 16, 15 and 2 go to the base in that order, typed as text view, toolbar, text
        // view and text view.
        super(null, view,
            (TextView) bindings[6],
            (CommonToolbar) bindings[16],
            (TextView) bindings[15],
            (TextView) bindings[2]
        );
        // looked up but not handed to the base binding
        LinearLayout contactButton = (LinearLayout) bindings[17];
        this.headerText.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.messageMessage2 = (TextView) bindings[1];
        this.messageMessage2.setTag(null);
        this.messageCard = (CardView) bindings[10];
        this.messageCard.setTag(null);
        this.messageMessgae6 = (TextView) bindings[11];
        this.messageMessgae6.setTag(null);
        this.messageCaution1 = (TextView) bindings[12];
        this.messageCaution1.setTag(null);
        this.messageCaution1Card = (CardView) bindings[13];
        this.messageCaution1Card.setTag(null);
        this.messageCaution1Frame = (LinearLayout) bindings[14];
        this.messageCaution1Frame.setTag(null);
        this.messageCaution3 = (TextView) bindings[3];
        this.messageCaution3.setTag(null);
        this.messageCaution3Card = (CardView) bindings[4];
        this.messageCaution3Card.setTag(null);
        this.messageCaution3Frame = (LinearLayout) bindings[5];
        this.messageCaution3Frame.setTag(null);
        this.messageMessgae4 = (TextView) bindings[7];
        this.messageMessgae4.setTag(null);
        this.messageMessgae5 = (TextView) bindings[8];
        this.messageMessgae5.setTag(null);
        this.messageMessgae6left = (TextView) bindings[9];
        this.messageMessgae6left.setTag(null);
        this.leftLabel.setTag(null);
        this.rightLabel.setTag(null);
        // invalidateAll comes last so that any rebind it triggers finds every field already
        // assigned.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any dirty bit is set, that is from construction until the first
        // executeBindings clears the flags.
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        // Setting the flags to 1 replaces any earlier value rather than adding to it; since 1 is
        // the only bit tested, the effect is the same.
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }
    @Override
    public void executeBindings() {
        // The local copy is taken and the field cleared in one locked step, so an invalidateAll
        // racing with this method is applied on the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 1) != 0) {

            ViewBindings.setTextSizeScaled(this.headerText, 28.0f);
            // Each c2.q call passes the view twice, a string id chosen per view and the
            // json_NoticeCompleted_path string read from that view's own resources; headerText
            // gets the Button1 id.
            androidx.fragment.app.c2.q(this.headerText, R.string.json_NoticeCompleted_Button1, this.headerText, this.headerText.getResources().getString(R.string.json_NoticeCompleted_path));

            ViewBindings.setPaddingFromString(this.messageMessage2, "20, 20, 20, 20");
            
            ViewBindings.setTextSizeScaled(this.messageMessage2, 28.0f);
            androidx.fragment.app.c2.q(this.messageMessage2, R.string.json_NoticeCompleted_Message2, this.messageMessage2, this.messageMessage2.getResources().getString(R.string.json_NoticeCompleted_path));

            ViewBindings.setMarginsFromString(this.messageCard, "30, 30, 30, 30");

            ViewBindings.setPaddingFromString(this.messageMessgae6, "10, 10, 10, 10");

            ViewBindings.setTextSizeScaled(this.messageMessgae6, 28.0f);
            // messageMessgae6 takes the Button2 string, not a Message6 one; Message6 goes to
            // messageMessgae6left below.
            androidx.fragment.app.c2.q(this.messageMessgae6, R.string.json_NoticeCompleted_Button2, this.messageMessgae6, this.messageMessgae6.getResources().getString(R.string.json_NoticeCompleted_path));

            ViewBindings.setPaddingFromString(this.messageCaution1, "10, 10, 10, 10");
            
            // Caution1 is set at 18, smaller than the 28 used for the message texts.
            ViewBindings.setTextSizeScaled(this.messageCaution1, 18.0f);
            androidx.fragment.app.c2.q(this.messageCaution1, R.string.json_NoticeCompleted_Caution1, this.messageCaution1, this.messageCaution1.getResources().getString(R.string.json_NoticeCompleted_path));

            ViewBindings.setMarginsFromString(this.messageCaution1Card, "30, 30, 30, 30");

            // The card and its inner frame both get height 90.
            ViewBindings.setHeightScaled(this.messageCaution1Card, 90.0f);

            ViewBindings.setHeightScaled(this.messageCaution1Frame, 90.0f);
            
            ViewBindings.setPaddingFromString(this.messageCaution3, "20, 20, 20, 20");
            
            ViewBindings.setTextSizeScaled(this.messageCaution3, 28.0f);
            androidx.fragment.app.c2.q(this.messageCaution3, R.string.json_NoticeCompleted_Message3, this.messageCaution3, this.messageCaution3.getResources().getString(R.string.json_NoticeCompleted_path));

            ViewBindings.setMarginsFromString(this.messageCaution3Card, "30, 30, 30, 30");

            // Like the first caution card, this card's 90 applies to its height.
            ViewBindings.setHeightScaled(this.messageCaution3Card, 90.0f);

            ViewBindings.setHeightScaled(this.messageCaution3Frame, 90.0f);
            
            ViewBindings.setPaddingFromString(this.messageMessgae4, "20, 20, 20, 20");
            
            ViewBindings.setTextSizeScaled(this.messageMessgae4, 28.0f);
            androidx.fragment.app.c2.q(this.messageMessgae4, R.string.json_NoticeCompleted_Message4, this.messageMessgae4, this.messageMessgae4.getResources().getString(R.string.json_NoticeCompleted_path));
            
            ViewBindings.setPaddingFromString(this.messageMessgae5, "20, 20, 20, 20");
            
            ViewBindings.setTextSizeScaled(this.messageMessgae5, 28.0f);
            androidx.fragment.app.c2.q(this.messageMessgae5, R.string.json_NoticeCompleted_Message5, this.messageMessgae5, this.messageMessgae5.getResources().getString(R.string.json_NoticeCompleted_path));
            
            ViewBindings.setPaddingFromString(this.messageMessgae6left, "20, 20, 20, 20");
            
            ViewBindings.setTextSizeScaled(this.messageMessgae6left, 28.0f);
            androidx.fragment.app.c2.q(this.messageMessgae6left, R.string.json_NoticeCompleted_Message6, this.messageMessgae6left, this.messageMessgae6left.getResources().getString(R.string.json_NoticeCompleted_path));
            
            // leftLabel gets text size 28 and the Button3 string but no padding.
            ViewBindings.setTextSizeScaled(this.leftLabel, 28.0f);
            androidx.fragment.app.c2.q(this.leftLabel, R.string.json_NoticeCompleted_Button3, this.leftLabel, this.leftLabel.getResources().getString(R.string.json_NoticeCompleted_path));

            // rightLabel gets padding and text size 18 only; no string is set for it in this
            // method.
            ViewBindings.setPaddingFromString(this.rightLabel, "20, 20, 20, 20");

            ViewBindings.setTextSizeScaled(this.rightLabel, 18.0f);
        }
    }
}
