/*
 * Runs one of the insurance update screen's actions, chosen by the code given at construction.
 * Codes 0 and 1 both call onBackPressed on the activity. Any other code calls the static
 * submitInsurance with the activity. Every path returns Unit.
 */
package app.insurance.listeners;

import com.ixmero.spottour.ui.insurance.activity.UpdateConfirmActivity;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class UpdateConfirmActions implements Function0
{

    public final int action;

    public final UpdateConfirmActivity activity;

    public UpdateConfirmActions ( UpdateConfirmActivity activity, int action )
    {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final Object invoke()
    {
        Unit unit = Unit.INSTANCE;
        UpdateConfirmActivity activity = this.activity;

        switch ( this.action )
        {
        case 0:
        {
            int defaultResult = UpdateConfirmActivity.DEFAULT_RESULT;

            activity.onBackPressed();

            return unit;
        }
        case 1:
        {
            int defaultResult = UpdateConfirmActivity.DEFAULT_RESULT;

            activity.onBackPressed();

            return unit;
        }
        default:

            UpdateConfirmActivity.submitInsurance( activity );

            return unit;

        }
    }

}
