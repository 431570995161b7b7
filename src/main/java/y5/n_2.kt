package y5

import androidx.work.ListenableWorker
import androidx.work.impl.utils.futures.SettableFuture

/**
 * Foreground-info request of a running worker ([app.task.DispatchTask] kind 9): while the worker's run future [a]
 * is not cancelled, the worker [d] is asked for its foreground info.
 */
class n_2(@JvmField val a: SettableFuture<Void>, @JvmField val d: ListenableWorker)
