/*
 * Back-gesture callback whose handler only reads IxriTraDetailActivity.Companion and takes no
 * other action.
 */
package app.solreza;

import android.window.OnBackInvokedCallback;

import com.ixmero.spottour.ui.ixritra.activity.IxriTraDetailActivity;

public final class BackInvokedHandler implements OnBackInvokedCallback {
    public BackInvokedHandler() {
        super();
    }

    public final void onBackInvoked() {
        Object defaultIndex = IxriTraDetailActivity.Companion;
    }
}
