/*
 * Declares a one-argument consumer whose accept returns nothing.
 */
package reactive

/**
 * One of the app's names for a consumer (RxJava's Consumer shape: one value in, nothing out).
 */
interface Subscriber {
    fun accept(entity: Any?)
}
