/*
 * Two callbacks, one per outcome, neither taking arguments or returning a value.
 */
package listener

/** Told whether the screen's pending location/permission request was resolved or cancelled. */
interface ParameterResolver {
    fun onResolved()

    fun onCanceled()
}
