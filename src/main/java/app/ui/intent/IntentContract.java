/*
 * Base contract for launching with an input and reading a result. createIntent builds the Intent,
 * createOptions gives no ActivityOptionsCompat unless overridden, and parseResult turns the
 * returned Intent and result code into an output.
 */
package app.ui.intent;

import android.content.Context;
import android.content.Intent;

import androidx.core.app.ActivityOptionsCompat;

public abstract class IntentContract {
    public abstract Intent createIntent(Context context, Object input);

    public ActivityOptionsCompat createOptions(Context context, Object input) {
        return null;
    }

    public abstract Object parseResult(Intent intent, int resultCode);
}
