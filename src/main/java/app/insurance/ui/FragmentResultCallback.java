/*
 * Routes an ApiError result to one of three InsuranceConfirmationFragment handlers chosen by kind:
 * 0 for the order result, 1 for the insurance result and any other value for notifications. Each
 * branch returns Unit.
 */
package app.insurance.ui;

import app.logging2.ApiError;

import callback.ActionCallback;

import kotlin.Unit;

public final class FragmentResultCallback implements ActionCallback {
    public final InsuranceConfirmationFragment fragment;
    public final int kind;

    public FragmentResultCallback(final InsuranceConfirmationFragment fragment, final int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(final Object o) {
        final InsuranceConfirmationFragment fragment = this.fragment;
        // The cast happens before dispatch, so every kind needs an ApiError or a null argument;
        // anything else fails before a handler runs.
        final ApiError apiError = (ApiError) o;
        switch (this.kind) {
            case 0: {
                InsuranceConfirmationFragment.onOrderResultLoaded(fragment, apiError);
                return Unit.INSTANCE;
            }
            case 1: {
                InsuranceConfirmationFragment.onInsuranceResultLoaded(fragment, apiError);
                return Unit.INSTANCE;
            }
            default: {
                InsuranceConfirmationFragment.onNotificationsLoaded(fragment, apiError);
                return Unit.INSTANCE;
            }
        }
    }
}
