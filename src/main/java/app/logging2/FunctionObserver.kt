/*
 * Wraps a one-argument function as a LiveData Observer that also implements FunctionAdapter.
 * Equality, hashing and getFunctionDelegate all follow the wrapped function, so two wrappers
 * around equal functions compare equal and hash alike. Every mode takes the same path.
 */
package app.logging2

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver(private val delegate: (Any?) -> Unit, private val mode: Int) : Observer<Any?>, FunctionAdapter {

    override fun hashCode(): Int {
        return when (mode) {
            0 -> {
                delegate.hashCode()
            }
            else -> {
                delegate.hashCode()
            }
        }
    }

    override fun onChanged(t: Any?) {
        when (mode) {
            0 -> {
                delegate.invoke(t)
            }
            else -> {
                delegate.invoke(t)
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        return when (mode) {
            0 -> {
                // Equality accepts any Observer that is also a FunctionAdapter with an equal
                // delegate, not only FunctionObserver instances.
                other is Observer<*> && other is FunctionAdapter && delegate.equals(other.getFunctionDelegate())
            }
            else -> {
                other is Observer<*> && other is FunctionAdapter && delegate.equals(other.getFunctionDelegate())
            }
        }
    }

    override fun getFunctionDelegate(): Function<*> {
        return when (mode) {
            0 -> {
                delegate
            }
            else -> {
                delegate
            }
        }
    }
}
