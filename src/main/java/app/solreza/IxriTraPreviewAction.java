/*
 * Function0 that runs one of two IxriTraPreviewActivity actions, chosen by kind. Kind 0 reloads
 * all photos, and any other kind opens the camera.
 */
package app.solreza;

import com.ixmero.spottour.ui.ixritra.activity.IxriTraPreviewActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class IxriTraPreviewAction implements Function0<Unit> {
    public final IxriTraPreviewActivity activity;
    public final int kind;

    public IxriTraPreviewAction(IxriTraPreviewActivity activity, int kind) {
        super();
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Unit invoke() {
        Unit unit = Unit.INSTANCE;
        IxriTraPreviewActivity activity = this.activity;
        switch(this.kind) {
            case 0:
                IxriTraPreviewActivity.reloadAllPhotos(activity);
                return unit;
            default: {
                int initialRequestCode = IxriTraPreviewActivity.initialRequestCode;
                // The first-start key is set to false before the camera opens, so it is written
                // even if opening the camera then fails.
                activity.getAppSharedPreferences().putBoolean("key_first_start_app", false);
                activity.openCamera();
                return unit;
            }
        }
    }
}
