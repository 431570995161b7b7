/*
 * Whatever its kind, invoking the action returns at once without doing anything.
 */
package app.mapper7

/**
 * Dialog button action picked by [kind], run by ButtonListener kind 0 (which dismisses the dialog
 * after invoking it). Kind 16 is the PDF viewer's "No": nothing to do besides the dismissal.
 */
class DialogAction(val kind: Int) : () -> Unit {
    override fun invoke() {
    }
}
