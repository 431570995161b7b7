/*
 * A callback with no arguments and no result; the implementer supplies any form data.
 */
package listener;

/** Confirms the entered data of a form step (SelectPeriodActivity: the insurance period). */
public interface ConfirmListener {
    void submitSubscriber();
}
