package app.ui.intent;

import android.content.Context;
import android.content.Intent;

import m6.c_2;

public abstract class IntentContract {
    public abstract Intent createIntent(Context context, Object input);

    /**
     * Returns null by default, meaning no launch options are provided.
     */
    public c_2 createOptions(Context context, Object input) {
        return null;
    }

    public abstract Object parseResult(Intent intent, int resultCode);
}
