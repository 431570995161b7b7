@file:JvmName("WorkResults")

package o5

import androidx.work.Data
import androidx.work.ListenableWorker

/**
 * WorkManager's successful work result under the shrunk name: n_2(data) is
 * ListenableWorker.Result.success carrying data as the work's output.
 */
fun n_2(outputData: Data): ListenableWorker.Result = ListenableWorker.Result.success(outputData)
