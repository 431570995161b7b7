/*
 * Abstract LinearLayout for tab views; only the code-only constructor exists, so subclasses are
 * built in code rather than inflated from XML.
 */
package app.tabs;

import android.content.Context;
import android.widget.LinearLayout;

/** A tab's view that knows the size of its content (text and icon), so an indicator can be sized to it. */
public abstract class TabContentView extends LinearLayout {
    public TabContentView(Context context) {
        super(context);
    }

    public abstract int getContentWidth();

    public abstract int getContentHeight();
}
