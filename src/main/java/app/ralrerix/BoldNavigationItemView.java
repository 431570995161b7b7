/*
 * A navigation bar item view that keeps active labels from turning bold: the bold toggle is always
 * sent to the parent as false, and activation reapplies the large label's current typeface before
 * delegating.
 */
package app.ralrerix;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.TextView;

import jp.lanrador.spotstamprally.R;

public final class BoldNavigationItemView extends dn.a_2 {
    @Override // dn.a_2
    public void setTextAppearanceActive(int i) {
        Typeface typeface;
        TextView textView = (TextView) findViewById(R.id.navigation_bar_item_large_label_view);
        if (textView != null) {
            typeface = textView.getTypeface();
        } else {
            typeface = null;
        }
        if (typeface != null) {
            textView.setTypeface(typeface);
        }
        super.setTextAppearanceActive(i);
    }

    @Override // dn.a_2
    public void setTextAppearanceActiveBoldEnabled(boolean z) {
        // The argument z is ignored; whatever callers pass, the parent sees false.
        super.setTextAppearanceActiveBoldEnabled(false);
    }

    public BoldNavigationItemView(Context context) {
        super(context);
    }
}
