/*
 * Routes an ApiError result to InsurancePaymentFragment: kind 0 goes to onInsuranceLoaded and any
 * other kind goes to onNotificationLoaded. Both branches return Unit.
 */
package app.insurance.ui;

import app.logging2.ApiError;

import callback.ActionCallback;

import kotlin.Unit;

public final class FragmentHostCallback implements ActionCallback {
    public final InsurancePaymentFragment host;
    public final int kind;

    public FragmentHostCallback(final InsurancePaymentFragment host, final int kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final Object invoke(final Object o) {
        final InsurancePaymentFragment host = this.host;
        // The cast happens before the switch, so a non-ApiError argument fails for every kind;
        // null passes through to the handler.
        final ApiError apiError = (ApiError) o;
        switch (this.kind) {
            default: {
                InsurancePaymentFragment.onNotificationLoaded(host, apiError);
                return Unit.INSTANCE;
            }
            case 0: {
                InsurancePaymentFragment.onInsuranceLoaded(host, apiError);
                return Unit.INSTANCE;
            }
        }
    }
}
