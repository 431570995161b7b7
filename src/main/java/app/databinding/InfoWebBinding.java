/*
 * Binds a web page screen made of an info view, a toolbar and a web view, with no view values to
 * apply. dirtyFlags starts at 0 and the constructor never calls e0, so c0 returns false until a
 * caller runs e0. Y only clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import com.ixmero.spottour.view.CommonToolbar;
import com.ixmero.spottour.view.InfoView;

import jp.lanrador.spotstamprally.R;

public final class InfoWebBinding extends WebPageBinding {
  
    public long dirtyFlags;
    // View id to binding index
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // Gives the toolbar, web view and info view slots 1, 2 and 3; slot 0 is not assigned by id
        // here.
        viewIdMap.put(R.id.tool_bar, 1);
        viewIdMap.put(R.id.web_view, 2);
        viewIdMap.put(R.id.info_view, 3);
    }

    public InfoWebBinding(androidx.databinding.c_2 component, View view, InfoView infoView, CommonToolbar toolBar, WebView webView) {
        super(component, view, infoView, toolBar, webView);
    }

    @Override
    public final void Y() {
        // There are no view values to apply, so each Y call only resets the flag to 0, and
        // repeated e0 and Y cycles leave the views untouched.
        synchronized (this) {
            dirtyFlags = 0;
        }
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
            dirtyFlags = 1;

        }
        h0();

    }

}
