/*
 * Static helpers for string resources. k runs Kotlin's null checks on a key and on a resource's
 * text. q looks up a resource string and passes it with a path to ViewBindings for a view's text.
 */
package androidx.fragment.app;

import android.content.Context;
import android.widget.TextView;
import kotlin.jvm.internal.Intrinsics;

/**
 * Small outlined helpers the shrinker placed in this package: string-resource look-ups with
 * Kotlin's null checks.
 */
public final class c2 {
    private c2() {
    }

    /**
     * Checks {@code key} (from getString) is not null, then reads string {@code resId} of the
     * context and checks it too; returns that string.
     */
    public static String k(String key, String keyExpression, Context context, int resId, String expression) {
        // checkNotNullExpressionValue throws for a null key, with keyExpression in its message,
        // before the resource is read.
        Intrinsics.checkNotNullExpressionValue(key, keyExpression);
        String text = context.getString(resId);
        Intrinsics.checkNotNullExpressionValue(text, expression);
        return text;
    }

    /**
     * Sets the localized text of {@code view}: the text of part {@code keyRes} (a string resource
     * read through {@code source}) in the language file at {@code path}.
     */
    public static void q(TextView source, int keyRes, TextView view, String path) {
        // The key is read through source's resources, while only view gets the text, so the two
        // views may differ.
        String key = source.getResources().getString(keyRes);
        app.binding.ViewBindings.setTextViewText(view, path, key);
    }
}
