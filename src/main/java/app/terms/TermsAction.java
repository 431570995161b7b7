/*
 * A no-argument callback for TermsConditionActivity whose kind code picks which static step of
 * that activity runs. Every branch returns the same o_2.a value.
 */
package app.terms;

import com.ixmero.spottour.ui.menus.term.activity.TermsConditionActivity;

import ku.a_2;

import xt.o_2;

public final class TermsAction implements a_2 {

    /**
     * Values 0 to 7 select their own step, and any other value falls to default.
     */
    public final int kind;
    public final TermsConditionActivity activity;

    public TermsAction(TermsConditionActivity termsConditionActivity, int kind) {
        this.kind = kind;
        this.activity = termsConditionActivity;
    }

    @Override // ku.a_2
    public final Object invoke() {
        switch (kind) {
            case 0:
                TermsConditionActivity.hideLoadingAndFetchUuid(activity);
                return o_2.a;
            case 1:
                // The retry action is kind 7, so confirming this dialog calls retryUuidRequest.
                TermsConditionActivity.showRetryDialog(activity, new TermsAction(activity, 7));
                return o_2.a;
            case 2:
                TermsConditionActivity.requestUuid(activity);
                return o_2.a;
            case 3:
                TermsConditionActivity.loadAgreement(activity);
                return o_2.a;
            case 4:
                TermsConditionActivity.loadLanguages(activity);
                return o_2.a;
            case 5:
                TermsConditionActivity.reloadStatus(activity);
                return o_2.a;
            case 6:
                TermsConditionActivity.loadStatus(activity);
                return o_2.a;
            case 7:
                TermsConditionActivity.retryUuidRequest(activity);
                return o_2.a;
            default:
                // Here the retry action is kind 0, so confirming this dialog goes through
                // hideLoadingAndFetchUuid instead of retryUuidRequest.
                TermsConditionActivity.showRetryDialog(activity, new TermsAction(activity, 0));
                return o_2.a;
        }
    }
}
