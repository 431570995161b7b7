/*
 * A Firebase ComponentFactory that fetches an Executor registered under one of four concurrency
 * qualifiers and wraps it as a coroutine dispatcher. flag picks the qualifier, and the companion
 * holds one shared factory per flag value.
 */
package executor

import com.google.firebase.annotations.concurrent.Background
import com.google.firebase.annotations.concurrent.Blocking
import com.google.firebase.annotations.concurrent.Lightweight
import com.google.firebase.annotations.concurrent.UiThread
import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.ComponentFactory
import com.google.firebase.components.Qualified
import java.util.concurrent.Executor
import kotlinx.coroutines.asCoroutineDispatcher

class ExecutorFactory(val flag: Int) : ComponentFactory<Any> {

    override fun create(container: ComponentContainer): Any {
        // 0 selects Background, 1 Lightweight, 2 Blocking, and any other value UiThread. Each
        // create call wraps the executor in a new dispatcher.
        return when (flag) {
            0 -> {
                val key = Qualified(Background::class.java, Executor::class.java)
                (container.get(key) as Executor).asCoroutineDispatcher()
            }
            1 -> {
                val key = Qualified(Lightweight::class.java, Executor::class.java)
                (container.get(key) as Executor).asCoroutineDispatcher()
            }
            2 -> {
                val key = Qualified(Blocking::class.java, Executor::class.java)
                (container.get(key) as Executor).asCoroutineDispatcher()
            }
            else -> {
                val key = Qualified(UiThread::class.java, Executor::class.java)
                (container.get(key) as Executor).asCoroutineDispatcher()
            }
        }
    }

    /**
     * first to fourth carry the flags 0 to 3 in order.
     */
    companion object {
        val first: ExecutorFactory = ExecutorFactory(0)
        val second: ExecutorFactory = ExecutorFactory(1)
        val third: ExecutorFactory = ExecutorFactory(2)
        val fourth: ExecutorFactory = ExecutorFactory(3)
    }

}
