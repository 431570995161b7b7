/*
 * Function0 wrapper around two IxriTraPageEditActivity actions. Kind 0 resets the photo zoom, and
 * every other kind opens the photo editor; both return Unit.
 */
package app.solreza;

import com.ixmero.spottour.ui.ixritra.activity.IxriTraPageEditActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class IxriTraPageEditAction implements Function0 {
    public final IxriTraPageEditActivity activity;
    public final int kind;

    public IxriTraPageEditAction(IxriTraPageEditActivity activity, int kind) {
        super();
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0 -> {
                IxriTraPageEditActivity.resetPhotoZoom(this.activity);
                return Unit.INSTANCE;
            }
            // Reached by kind 1 and by any value other than 0.
            default -> {
                IxriTraPageEditActivity.openPhotoEditor(this.activity);
                return Unit.INSTANCE;
            }
        }
    }
}
