/*
 * Leaves fullscreen when the back key is pressed on the custom view.
 */
package app.healthconnect;

import android.view.KeyEvent;
import android.view.View;

public final class FullscreenKeyListener implements View.OnKeyListener
{

    public final FullscreenChromeClient chromeClient;

    public FullscreenKeyListener ( FullscreenChromeClient chromeClient )
    {
        this.chromeClient = chromeClient;
    }

    @Override
    public final boolean onKey( View view, int keyCode, KeyEvent event )
    {
        boolean matched = false;

        // Only the back key's down event hides the view and reports the event consumed. The up
        // event and all other keys return false, so they pass on.
        if ( keyCode == KeyEvent.KEYCODE_BACK)
        {
            int action = event.getAction();

            if ( action == KeyEvent.ACTION_DOWN )
            {
                chromeClient.onHideCustomView();
                matched = true;
            }

        }
        return matched;
    }

}
