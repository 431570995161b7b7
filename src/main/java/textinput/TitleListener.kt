/*
 * Kotlin callback with one method whose text argument is never null.
 */
package textinput

/** Told of each change of an entered text. */
interface TitleListener {
    fun onTextChanged(text: String)
}
