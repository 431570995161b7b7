/*
 * Lets a Firebase component factory be written as provide: Firebase calls create with its
 * container, and create passes it straight on to provide.
 */
package providers

import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.ComponentFactory

/** Firebase's component factory under the app's name: create() hands on to provide(). */
interface ValueProvider : ComponentFactory<Any> {
    fun provide(arg: ComponentContainer): Any

    override fun create(container: ComponentContainer): Any = provide(container)
}
