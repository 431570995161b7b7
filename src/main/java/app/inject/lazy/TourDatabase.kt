/*
 * A single abstract method with no arguments, so a lambda fits.
 */
package app.inject.lazy

/**
 * Listener of UpdateDialog's close text, called after the dialog is dismissed.
 */
fun interface TourDatabase {
    fun buttonClick()
}
