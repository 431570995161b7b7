/*
 * Binds a seven-view card layout (name, code, price and date texts inside nested linear layouts
 * and a CardView) and applies fixed sizing to it once per dirty mark. The constructor reads the
 * array from g0, clears the tags of all seven views, calls i0 with the root and then e0, which
 * sets dirtyFlags to 1 and calls h0. Y takes and clears the flags under the lock and, when bit 0
 * is set, pushes margin, padding, height and text-size values through ViewBindings. inflate builds
 * the view tree from ins_tour_set_dialog and wraps it in a new binding.
 */
package app.databinding;

import app.binding.ViewBindings;

public final class CardTextBinding2 extends androidx.databinding.i_2 {

    public static final int layoutVersion = 0;
    // views
    public final android.widget.TextView nameText;
    public final android.widget.TextView codeText;
    public final android.widget.TextView priceText;
    public final android.widget.TextView dateText;
    public final android.widget.LinearLayout innerLayout;
    public final androidx.cardview.widget.CardView cardView;
    public final android.widget.LinearLayout bottomLayout;

    public CardTextBinding2(android.view.View root) {
        super(0, root, null);
        // Slot order is 0 innerLayout, 1 dateText, 2 priceText, 3 cardView, 4 bottomLayout, 5
        // codeText and 6 nameText, so the 7 passed here covers slots 0 to 6.
        final Object[] rawBindings = androidx.databinding.i_2.g0(root, 7, null, null);
        final android.widget.TextView nameText = (android.widget.TextView) rawBindings[6];
        final android.widget.TextView codeText = (android.widget.TextView) rawBindings[5];
        final android.widget.TextView priceText = (android.widget.TextView) rawBindings[2];
        final android.widget.TextView dateText = (android.widget.TextView) rawBindings[1];
        this.nameText = nameText;
        this.codeText = codeText;
        this.priceText = priceText;
        this.dateText = dateText;
        this.nameText.setTag(null);
        this.codeText.setTag(null);
        this.innerLayout = (android.widget.LinearLayout) rawBindings[0];
        this.innerLayout.setTag(null);
        this.cardView = (androidx.cardview.widget.CardView) rawBindings[3];
        this.cardView.setTag(null);
        this.bottomLayout = (android.widget.LinearLayout) rawBindings[4];
        this.bottomLayout.setTag(null);
        this.priceText.setTag(null);
        this.dateText.setTag(null);
        i0(root);
        e0();
    }

    @Override
    public final boolean c0() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void e0() {
        synchronized (this) {
            dirtyFlags = 0b1L;
        }
        h0();
    }

    @Override
    public final void Y() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Worked case: just after construction dirtyFlags is 1, so the first Y sees 1 & 1 = 1,
        // sizes the views and leaves the field at 0; a second Y without another e0 sees 0 and does
        // nothing.
        if ((dirtyFlags & 0x1L) != 0) {
                ViewBindings.setMarginsFromString(this.nameText, "0, 20");
                ViewBindings.setTextSizeScaled(this.nameText, 26.0F);
                ViewBindings.setHeightScaled(this.nameText, 76.0F);
                ViewBindings.setTextSizeScaled(this.codeText, 26.0F);
                ViewBindings.setPaddingFromString(this.innerLayout, "20, 20, 20, 20");
                ViewBindings.setHeightScaled(this.cardView, 76.0F);
                ViewBindings.setHeightScaled(this.bottomLayout, 76.0F);
                ViewBindings.setMarginsFromString(this.priceText, "0, 20, 0, 30");
                ViewBindings.setTextSizeScaled(this.priceText, 26.0F);
                ViewBindings.setPaddingFromString(this.dateText, "0, 20, 0, 20");
                ViewBindings.setTextSizeScaled(this.dateText, 26.0F);
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;

    public static CardTextBinding2 inflate(android.view.LayoutInflater inflater) {
        // LayoutInflater.inflate with a null parent and attach false returns the inflated root
        // unattached, and no parent supplies layout params for it.
        return new CardTextBinding2(inflater.inflate(jp.lanrador.spotstamprally.R.layout.ins_tour_set_dialog, null, false));
    }
}
