/*
 * Fragment base that, on attach, keeps the application context in a public field, reads the
 * default display size into a local Point, and tests whether the host activity implements
 * ActivityListener.
 */
package app.fragment;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.view.WindowManager;

import androidx.fragment.app.r_2;

import listeners.ActivityListener;
import listeners.Constants;

public class ContextFragment extends r_2 {

    public Context appContext;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        // The application context lives as long as the process, not as long as this activity.
        appContext = activity.getApplicationContext();

        // getSize fills the Point with the display's width and height in pixels.
        Point screenSize = new Point();
        ((WindowManager) appContext.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getSize(screenSize);

        // Checks that the host activity implements the listener; a mismatch is ignored.
        try {
            ActivityListener listener = (ActivityListener) activity;
        } catch (ClassCastException e) {
            long[] ids = Constants.ids;
        }
    }
}
