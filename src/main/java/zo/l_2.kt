/*
 * Declares one abstract method taking a nullable string and a flag; subclasses supply its
 * behaviour.
 */
package zo

/**
 * A library class under its shrunk name: DispatchTask's last branch runs c(value, false) on it on
 * another thread. Which library it belongs to could not be found (no class of the app's libraries
 * has such a Runnable), so only the member called is declared here.
 */
abstract class l_2 {
    abstract fun c(value: String?, flag: Boolean)
}
