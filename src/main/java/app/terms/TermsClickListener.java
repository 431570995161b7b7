/*
 * Click listener bound to a TermsConditionActivity; its kind code, set once in the constructor,
 * picks between calling onLanraDorError and the activity's back-press handling.
 */
package app.terms;

import android.view.View;

import com.ixmero.spottour.ui.menus.term.activity.TermsConditionActivity;

public final class TermsClickListener implements View.OnClickListener {

    public final int kind;
    public final TermsConditionActivity activity;

    public TermsClickListener(TermsConditionActivity termsConditionActivity, int kind) {
        this.kind = kind;
        this.activity = termsConditionActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        TermsConditionActivity termsConditionActivity = activity;
        switch (kind) {
            case 0:
                TermsConditionActivity.onLanraDorError(termsConditionActivity);
                return;
            default:
                int fromDefault = TermsConditionActivity.FROM_DEFAULT;
                // Goes through onBackPressed rather than finishing directly, so any back handling
                // the activity overrides also runs.
                termsConditionActivity.onBackPressed();
                return;
        }
    }
}
