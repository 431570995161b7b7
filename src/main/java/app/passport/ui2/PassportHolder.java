/*
 * Passport list row holder that only hands its item view to the superclass.
 */
package app.passport.ui2;

import android.view.View;

import androidx.recyclerview.widget.n1_2;

public final class PassportHolder extends n1_2 {

    public PassportHolder(View itemView) {
        super(itemView);
    }
}
