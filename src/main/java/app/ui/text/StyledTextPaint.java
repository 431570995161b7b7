/*
 * Abstract TextPaint subclass that adds no members, so it behaves as TextPaint but cannot be
 * instantiated directly.
 */
package app.ui.text;

import android.text.TextPaint;

public abstract class StyledTextPaint extends TextPaint {
}
