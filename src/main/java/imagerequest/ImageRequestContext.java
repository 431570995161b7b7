/*
 * Request settings: a base URL forced to end in a slash, the headers map as given, and an
 * application context taken from a View callback.
 */
package imagerequest;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import java.util.Map;

public final class ImageRequestContext {
	public final Context context;
	public final String baseUrl;
	public final Map headers;

	public static final Object sentinel = new Object();

	public ImageRequestContext(Drawable.Callback callback, String baseUrl, Map headers) {

		// A null or empty baseUrl passes through unchanged; "a/b" becomes "a/b/" and "a/b/" stays
		// as it is.
		if(!TextUtils.isEmpty(baseUrl) && baseUrl.charAt(baseUrl.length() - 1) != '/') {
			baseUrl = baseUrl + "/";
		}

		this.baseUrl = baseUrl;
		this.headers = headers;

		// Only a View callback provides a context
		this.context = !(callback instanceof View) ? null : ((View) callback).getContext().getApplicationContext();
	}
}
