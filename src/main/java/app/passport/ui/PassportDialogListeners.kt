/*
 * Callback types for the passport dialogs' buttons; each is a fun interface, so a Kotlin lambda
 * can be passed wherever one is expected.
 */
package app.passport.ui

/** Button callbacks of the passport dialogs (PassportInfoDialog, BadgeGuideDialog, NewBadgeDialog). */
fun interface OnInfoButtonClickListener {
    fun onButtonClickListener()
}

fun interface OnGuideButtonClickListener {
    fun onButtonClickListener()
}

fun interface OnNewBadgeButtonClickListener {
    fun onButtonClickListener()
}
