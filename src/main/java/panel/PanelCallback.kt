/*
 * One method per button, so a panel reports which one was pressed.
 */
package panel

/** The two buttons of a confirm panel. */
interface PanelCallback {
    fun onPositive()

    fun onNegative()
}
