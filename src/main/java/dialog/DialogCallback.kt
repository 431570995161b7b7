/*
 * Gives dialog buttons a do-nothing action, so a tap only closes the dialog.
 */
package dialog

/**
 * A dialog button action with nothing to do beyond closing the dialog (the dialog helpers dismiss
 * it after any button). kind tells the callers apart (16, 19, 26...); all behave the same.
 */
class DialogCallback(val kind: Int) : () -> Unit {
    override fun invoke() {}
}
