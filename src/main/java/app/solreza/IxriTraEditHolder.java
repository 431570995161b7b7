/*
 * Holds one IxriTraEditActivity reference, fixed at construction.
 */
package app.solreza;

import com.ixmero.spottour.ui.ixritra.activity.IxriTraEditActivity;

public final class IxriTraEditHolder {
    public final IxriTraEditActivity activity;

    public IxriTraEditHolder(IxriTraEditActivity activity) {
        super();
        this.activity = activity;
    }
}
