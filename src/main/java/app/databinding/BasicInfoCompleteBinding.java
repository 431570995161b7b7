/*
 * Picks the four views of the tour-set-completed dialog out of an inflated root, then gives them
 * fixed scaled sizes, spacings and three localized texts. The constructor reads the views from
 * i_2.g0(root, 4, ...), clears their tags, and calls i0(root) and finally e0(), which sets bit 0
 * of dirtyFlags. Y() consumes that bit under the object's lock and applies everything; c0()
 * reports any pending bit. inflate() creates the binding from the ins_dialog_tour_set_completed
 * layout.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.i_2;

import app.binding.ViewBindings;

import jp.lanrador.spotstamprally.R;

public final class BasicInfoCompleteBinding extends i_2 {

    public static final int sIncludeIndex = 0;

    // views
    
    public final LinearLayout layoutInfo;
    public final TextView textClose;
    public final TextView textInfoMessage;
    public final TextView textInfoTitle;
    
    /**
     * Holds -1 until the constructor's e0() sets it to 1; both values pass Y()'s bit-0 test.
     */
    public long dirtyFlags = -1L;

    public BasicInfoCompleteBinding(
            View root) {
        super(sIncludeIndex, root, null);
        // Slot 0 is the layout, 1 the title, 2 the message and 3 the close text. Another view type
        // at one of these indices makes its cast throw ClassCastException.
        final Object[] bindings = i_2.g0(root, 4, null, null);

        
        
        textClose = (TextView) bindings[3];
        
        
        textClose.setTag(null);
        this.layoutInfo = (LinearLayout) bindings[0];
        this.layoutInfo.setTag(null);
        this.textInfoMessage = (TextView) bindings[2];
        this.textInfoMessage.setTag(null);
        this.textInfoTitle = (TextView) bindings[1];
        this.textInfoTitle.setTag(null);
    i0(root);
    e0();
}

    // Applies the scaled sizes, spacings and localized texts once everything has been marked dirty.
    @Override
    public final void Y() {
        long dirtyFlags = 0;
        // The flags are set to 0 while the lock is held, so a concurrent e0() is never lost: it
        // either lands before the copy or marks the binding again for the next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }


        if ((dirtyFlags & 0x1L) != 0) {

                                ViewBindings.setMarginsFromString(this.textClose, "0, 20");
                ViewBindings.setTextSizeScaled(this.textClose, 26.0f);
                ViewBindings.setHeightScaled(this.textClose, 76.0f);
                                    // The close label pairs the common_close_button id with the
                                    // text of the json_common resource. The title and message
                                    // below pair their own key ids with the
                                    // json_BasicInformationComplete text.
                                    androidx.fragment.app.c2.q(this.textClose, R.string.common_close_button, this.textClose, this.textClose.getResources().getString(R.string.json_common));
                ViewBindings.setPaddingFromString(this.layoutInfo, "20, 20, 20, 20");
                ViewBindings.setPaddingFromString(this.textInfoTitle, "0, 20, 0, 20");
                ViewBindings.setTextSizeScaled(this.textInfoTitle, 26.0f);
                                    androidx.fragment.app.c2.q(this.textInfoTitle, R.string.key_BasicInformationComplete_Title, this.textInfoTitle, this.textInfoTitle.getResources().getString(R.string.json_BasicInformationComplete));
                ViewBindings.setMarginsFromString(this.textInfoMessage, "0, 20, 0, 30");
                ViewBindings.setTextSizeScaled(this.textInfoMessage, 26.0f);
                                    androidx.fragment.app.c2.q(this.textInfoMessage, R.string.key_BasicInformationComplete_Message, this.textInfoMessage, this.textInfoMessage.getResources().getString(R.string.json_BasicInformationComplete));
        }
    }
    @Override
    public final boolean c0() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // Marks everything dirty and schedules a rebind.
    @Override
    public final void e0() {
        // Writes 1 unconditionally, so repeated calls leave the same single bit set.
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        h0();
    }

    public static BasicInfoCompleteBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // Passes the caller's parent and attachToParent straight through, with null as the last
        // argument.
        return androidx.databinding.i_2.d0(inflater, jp.lanrador.spotstamprally.R.layout.ins_dialog_tour_set_completed, parent, attachToParent, null);
    }
}
