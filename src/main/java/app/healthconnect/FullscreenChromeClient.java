/*
 * Shows a WebView's fullscreen custom view inside the given container and restores the container
 * when the view is hidden. customView is non-null exactly while a view is shown. onShowCustomView
 * saves the container's colour, paints it black, and puts a FullscreenKeyListener on the view's
 * first child so the back key calls onHideCustomView. onHideCustomView undoes these steps and
 * notifies the saved callback.
 */
package app.healthconnect;

import android.view.View;
import android.webkit.WebChromeClient;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

public final class FullscreenChromeClient extends WebChromeClient
{

    public View customView;

    /**
     * Starts at -1 and is overwritten on each show. onHideCustomView writes it back to the
     * container.
     */
    public int previousBackgroundColor;

    public CustomViewCallback customViewCallback;

    public final RelativeLayout container;

    public FullscreenChromeClient ( RelativeLayout container )
    {
        customView = null;
        previousBackgroundColor = -1;
        customViewCallback = null;
        this.container = container;
    }

    @Override
    public final void onHideCustomView()
    {
        super.onHideCustomView();
        int backgroundColor = previousBackgroundColor;
        RelativeLayout layout = container;
        layout.setBackgroundColor(backgroundColor);
        layout.removeView(customView);
        layout.setVisibility(View.GONE);
        customView = null;
        CustomViewCallback callback = customViewCallback;
        if (callback != null) {
            callback.onCustomViewHidden();
        }
    }

    @Override
    public final void onShowCustomView ( View view, CustomViewCallback callback )
    {
        // A second show while one is active is refused at once by telling its callback the view is
        // hidden. The current view stays.
        if (customView != null) {
            callback.onCustomViewHidden();
        } else {
            customViewCallback = callback;
            // The view must be a FrameLayout with at least one child, or this cast or the next
            // listener call fails.
            View child = ((FrameLayout)view).getChildAt(0);
            // -1, -1 and 17 are MATCH_PARENT for width and height, with centre gravity.
            view.setLayoutParams(new FrameLayout.LayoutParams(-1, -1, 17));
            child.setOnKeyListener(new FullscreenKeyListener(this));
            customView = view;
            RelativeLayout layout = container;
            layout.setVisibility(View.VISIBLE);
            previousBackgroundColor = layout.getDrawingCacheBackgroundColor();
            // -16777216 is opaque black.
            layout.setBackgroundColor(-16777216);
            layout.bringToFront();
            // The no-op listener makes the container take taps, so they do not reach views behind
            // it.
            layout.setOnClickListener(new FullscreenClickListener());
            layout.addView(customView);
        }
    }

}
