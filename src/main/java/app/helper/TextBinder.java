/*
 * Static pass-throughs to the data-binding text adapter and Room's placeholder helper, with no
 * state of their own.
 */
package app.helper;

import android.widget.TextView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.room.util.StringUtil;

/**
 * Text helpers the generated code calls: the bindings' text adapter (setText / bindText, which
 * leave the view alone when the text is unchanged) and the DAOs' placeholder list for IN (...).
 */
public final class TextBinder {

    /**
     * Blocks instances; only the static methods are used.
     */
    private TextBinder() {
    }

    public static void setText(TextView view, CharSequence text) {
        TextViewBindingAdapter.setText(view, text);
    }

    public static void bindText(TextView view, CharSequence text) {
        TextViewBindingAdapter.setText(view, text);
    }

    /**
     * Swaps the argument order for Room's helper: a count of 3 appends "?,?,?" to the builder.
     */
    public static void appendPlaceholders(int count, StringBuilder builder) {
        StringUtil.appendPlaceholders(builder, count);
    }
}
