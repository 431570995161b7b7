/*
 * A single abstract method, so a Kotlin lambda can implement it.
 */
package app.inject.lazy

/**
 * Listener of ConfirmDialog's two labels: buttonClick gets 0 for the yes label and 1 for the title
 * label.
 */
fun interface GetInsuranceUseCase {
    fun buttonClick(type: Int)
}
