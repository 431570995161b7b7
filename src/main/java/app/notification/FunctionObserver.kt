/*
 * Wraps a lambda as a LiveData Observer whose equality and hash follow the lambda, so another
 * wrapper around the same lambda can remove this one.
 */
package app.notification

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver<T>(private val function: (T) -> Unit, private val mode: Int) : Observer<T>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(t: T) = this.function(t)

    override fun equals(other: Any?): Boolean =
        if (other is Observer<*> && other is FunctionAdapter) function == other.functionDelegate else false

    override fun hashCode(): Int = function.hashCode()
}
