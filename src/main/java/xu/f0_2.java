/*
 * Caches kotlinx.coroutines' Default and IO dispatchers in static fields, read once when the class
 * loads.
 */
package xu;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** kotlinx.coroutines' Dispatchers under the app's name: a Default, b IO. */
public final class f0_2 {
    public static final CoroutineDispatcher a = Dispatchers.getDefault();
    public static final CoroutineDispatcher b = Dispatchers.getIO();

    private f0_2() {
    }
}
