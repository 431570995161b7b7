/*
 * Stops WorkManager work by the work-spec id that a token carries, using the WorkManagerImpl given
 * at construction.
 */
package x5

import androidx.work.impl.WorkManagerImpl
import p5.k_2

/** Starts and stops work items through WorkManager ([app.task.DispatchTask] kind 0). */
class e_2(private val workManager: WorkManagerImpl) {
    /** Stops the work of [token]; [reason] is the WorkInfo stop reason (3 = timeout). */
    fun B(token: k_2, reason: Int) {
        workManager.stopWork(token.workSpecId)
    }
}
