/*
 * One-argument callback that delivers a result to a TermsConditionActivity static handler chosen
 * by kind, casting the argument to the type that handler takes and returning o_2.a.
 */
package app.terms;

import com.ixmero.spottour.ui.menus.term.activity.TermsConditionActivity;

import app.logging2.ApiError;

import ku.l_2;

import xt.o_2;

public final class TermsInvoker implements l_2 {

    public final int kind;
    public final TermsConditionActivity activity;

    public TermsInvoker(TermsConditionActivity termsConditionActivity, int kind) {
        this.kind = kind;
        this.activity = termsConditionActivity;
    }

    @Override // ku.l_2
    public final Object invoke(Object obj) {
        // Kinds 0 and 5 expect a String, kinds 1 to 4 an ApiError, and any other kind a Boolean; a
        // mismatched argument throws ClassCastException before the handler runs.
        switch (kind) {
            case 0:
                TermsConditionActivity.onUuidReceived(activity, (String) obj);
                return o_2.a;
            case 1:
                TermsConditionActivity.onAgreementResult(activity, (ApiError) obj);
                return o_2.a;
            case 2:
                TermsConditionActivity.onStatusResult(activity, (ApiError) obj);
                return o_2.a;
            case 3:
                TermsConditionActivity.onLanguagesResult(activity, (ApiError) obj);
                return o_2.a;
            case 4:
                TermsConditionActivity.onLanguageSaveAndNavigate(activity, (ApiError) obj);
                return o_2.a;
            case 5:
                TermsConditionActivity.setTitleText(activity, (String) obj);
                return o_2.a;
            default:
                // A null argument throws NullPointerException on unboxing, so setLoadingVisible is
                // never reached.
                TermsConditionActivity.setLoadingVisible(activity, ((Boolean) obj).booleanValue());
                return o_2.a;
        }
    }
}
