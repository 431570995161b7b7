/*
 * A click listener that does nothing with the click it receives.
 */
package app.healthconnect;

import android.view.View;

public final class FullscreenClickListener implements View.OnClickListener
{
    @Override
    public final void onClick(View view) {}

}
