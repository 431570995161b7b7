/*
 * A function object whose invocation does nothing, whatever mode holds.
 */
package app.webview

/**
 * The OK action of the web pages' "no browser" dialog (WebAppInterface, mode 0): closing the
 * dialog leaves the page as it is.
 */
class LanguageManager(val mode: Int) : () -> Unit {
    override fun invoke() {
    }
}
