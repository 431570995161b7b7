/*
 * Receives a string result and writes it to the debug log under the tag TAG, ignoring null values.
 */
package app.webview;

import android.util.Log;
import android.webkit.ValueCallback;

public final class LogCallback implements ValueCallback<String> {
    public LogCallback() {
    }

    @Override
    public final void onReceiveValue(String str) {
        if (str != null) {
            Log.d("TAG", str);
        }
    }
}
