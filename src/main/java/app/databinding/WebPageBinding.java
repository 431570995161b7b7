/*
 * Abstract binding that holds a web page screen's InfoView, CommonToolbar and WebView in final
 * fields set once by the constructor.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.c_2;
import androidx.databinding.i_2;

import com.ixmero.spottour.view.CommonToolbar;
import com.ixmero.spottour.view.InfoView;

public abstract class WebPageBinding extends i_2 {
	public final InfoView infoView;
	public final CommonToolbar toolbar;
	public final WebView webView;
	public WebPageBinding(c_2 root, View view,
			InfoView infoView, CommonToolbar toolbar, WebView webView) {
		super(0, view, root);
		this.infoView = infoView;
		this.toolbar = toolbar;
		this.webView = webView;
	}
	public static final int indexedViewCount = 0;

    /**
     * Passes the login_activity_login layout, with null and false for the other arguments, to
     * i_2.d0 and returns its result as a WebPageBinding.
     */
    public static WebPageBinding inflate(android.view.LayoutInflater inflater) {
        return androidx.databinding.i_2.d0(inflater, jp.lanrador.spotstamprally.R.layout.login_activity_login, null, false, null);
    }
}
