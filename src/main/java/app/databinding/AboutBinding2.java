/*
 * Sizes, spaces and fills the texts of an about screen's eight views, which arrive through the
 * constructor and are stored by AboutBinding. e0() sets bit 0 of dirtyFlags under the object's
 * lock and then calls h0(). Y() takes and clears the flags under the same lock and, when bit 0 was
 * set, applies every size, margin and text in one pass. c0() reports whether any flag is still
 * set. The flag starts at 0 and the constructor never calls e0(), so nothing is applied until e0()
 * has run.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.c_2;

import app.binding.ViewBindings;

import jp.lanrador.spotstamprally.R;

public final class AboutBinding2 extends AboutBinding {

    /**
     * Pending-change bits that e0(), Y() and c0() read and write only inside synchronized(this);
     * the code here only ever sets bit 0.
     */
    public long dirtyFlags;


    public AboutBinding2(c_2 bindingComponent, View root,
                           ImageView aboutLogoImage, TextView aboutMessageText, TextView contactButtonText, TextView aboutNoteText,
                           TextView aboutSubNoteText, TextView tourInquiriesText, TextView aboutInfoText, TextView userCodeText) {
        super(bindingComponent, root, aboutLogoImage, aboutMessageText, contactButtonText, aboutNoteText,
                aboutSubNoteText, tourInquiriesText, aboutInfoText, userCodeText);
        
}

    // Applies the scaled sizes, margins and localized texts once everything has been marked dirty.
    @Override
    public final void Y() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step, and the views are then set outside
        // the lock. An e0() that arrives while the views are being set marks the bit again, so its
        // change is picked up on a later pass instead of being wiped out by this clear.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }


        // Only bit 0 is tested. Flags of 0x1 give 0x1 & 0x1 = 1, so the whole block runs; flags of
        // 0 skip it.
        if ((dirtyFlags & 0x1L) != 0) {

                    ViewBindings.setMarginsFromString(this.aboutLogoImage, "0, 40");
                    ViewBindings.setHeightScaled(this.aboutLogoImage, 68.0f);
                    ViewBindings.setWidthScaled(this.aboutLogoImage, 300.0f);
                    ViewBindings.setMarginsFromString(this.aboutMessageText, "0, 14");
                    ViewBindings.setTextSizeScaled(this.aboutMessageText, 24.0f);
                    ViewBindings.setMarginsFromString(this.contactButtonText, "0, 20");
                    ViewBindings.setTextSizeScaled(this.contactButtonText, 28.0f);
                    ViewBindings.setHeightScaled(this.contactButtonText, 72.0f);
                    ViewBindings.setWidthScaled(this.contactButtonText, 552.0f);
                                            // The text comes from c2.q, which is given the view
                                            // twice, the key_about_contact_btn resource id and the
                                            // json_about string read through the view's own
                                            // Resources. The tour-inquiries and user-code texts
                                            // below are set the same way, each with its own key
                                            // id.
                                            androidx.fragment.app.c2.q(this.contactButtonText, R.string.key_about_contact_btn, this.contactButtonText, this.contactButtonText.getResources().getString(R.string.json_about));
                    ViewBindings.setMarginsFromString(this.aboutNoteText, "0, 8");
                    ViewBindings.setTextSizeScaled(this.aboutNoteText, 20.0f);
                    ViewBindings.setMarginsFromString(this.aboutSubNoteText, "0, 8");
                    ViewBindings.setTextSizeScaled(this.aboutSubNoteText, 20.0f);
                    // This is the only four-value margin string here; the other views get two
                    // values.
                    ViewBindings.setMarginsFromString(this.tourInquiriesText, "0, 46, 0, 0");
                    ViewBindings.setTextSizeScaled(this.tourInquiriesText, 20.0f);
                    ViewBindings.setWidthScaled(this.tourInquiriesText, 524.0f);
                                            androidx.fragment.app.c2.q(this.tourInquiriesText, R.string.key_about_abouttourinquiries, this.tourInquiriesText, this.tourInquiriesText.getResources().getString(R.string.json_about));
                    ViewBindings.setTextSizeScaled(this.aboutInfoText, 24.0f);
                    ViewBindings.setMarginsFromString(this.userCodeText, "0, 20");
                    ViewBindings.setTextSizeScaled(this.userCodeText, 24.0f);
                                            androidx.fragment.app.c2.q(this.userCodeText, R.string.key_about_user_code, this.userCodeText, this.userCodeText.getResources().getString(R.string.json_about));
        }
    }
    @Override
    public final boolean c0() {
        synchronized(this) {
            // Any nonzero value counts as pending, not just bit 0.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // Marks everything dirty and schedules a rebind.
    @Override
    public final void e0() {
        synchronized(this) {
            // This assigns rather than ORs, so whatever was there before, exactly bit 0 is set
            // afterwards.
            dirtyFlags = 0x1L;
        }
        h0();
    }

}
