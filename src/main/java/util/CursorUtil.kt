/*
 * Implements the get, minusKey and plus operations of a single-element coroutine context as static
 * functions that take the element. The dialog and date helpers are one-line forwarders. Keys are
 * compared with ==, so two keys count as the same key only when they are equal.
 */
package util

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Shared helpers of the app; here the context operations of a single-element coroutine context
 * (coroutine.context.AbstractCoroutineElement).
 */
object CursorUtil {

    /** The element itself when its key is [key], else null. */
    @JvmStatic
    fun <E : CoroutineContext.Element> getElement(element: CoroutineContext.Element, key: CoroutineContext.Key<E>): E? {
        @Suppress("UNCHECKED_CAST")
        return if (element.key == key) element as E else null
    }

    /** The empty context when the element's key is [key], else the element unchanged. */
    @JvmStatic
    fun minusElementKey(element: CoroutineContext.Element, key: CoroutineContext.Key<*>): CoroutineContext =
        if (element.key == key) EmptyCoroutineContext else element

    /**
     * [element] combined with [context]; elements of [context] replace one with the same key.
     * The combination is built from a stand-in first element using the standard plus, so the
     * element's own plus is never called again.
     */
    @JvmStatic
    fun plusContext(element: CoroutineContext.Element, context: CoroutineContext): CoroutineContext {
        // Adding an empty context changes nothing, so the element is returned as is.
        if (context === EmptyCoroutineContext) return element
        // Example: element A plus context B. Seed plus A plus B holds three elements, and removing
        // SeedKey leaves A plus B. If B shares A's key, B replaces A, because the right side wins.
        return (Seed + element + context).minusKey(SeedKey)
    }

    /** Shows [dialog] in [manager] under [tag] (the dialog queue's ShowDialogTask). */
    @JvmStatic
    fun showDialog(dialog: androidx.fragment.app.DialogFragment, manager: androidx.fragment.app.FragmentManager, tag: String?) {
        dialog.show(manager, tag)
    }

    /** [millis] printed with [format] (the photo book's date labels). */
    @JvmStatic
    fun formatDate(millis: Long, format: java.text.SimpleDateFormat): String = format.format(java.util.Date(millis))

    /**
     * Private, so no caller's context can hold this key, and minusKey removes only the seed.
     */
    private object SeedKey : CoroutineContext.Key<Seed>

    private object Seed : AbstractCoroutineContextElement(SeedKey)
}
