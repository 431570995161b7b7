/*
 * Collects a delay and input on workSpec, then turns them into a one-time WorkManager request for
 * the given worker class.
 */
package workrequest

import androidx.work.ListenableWorker
import androidx.work.OneTimeWorkRequest
import java.util.concurrent.TimeUnit
import workdata.GetInsuranceLocalUseCase

/**
 * Builds a one-time work request for a worker class (hands on to WorkManager's
 * OneTimeWorkRequest.Builder); the caller sets the delay and input on workSpec.
 */
class GetAccompaniesUseCase(workerClass: Class<out ListenableWorker>) {

    private val builder = OneTimeWorkRequest.Builder(workerClass)

    val workSpec = WorkSpec()

    /** What the request will carry: initial delay in milliseconds and input data. */
    class WorkSpec {
        var initialDelay: Long = 0L
        var input: GetInsuranceLocalUseCase? = null
    }

    fun build(): OneTimeWorkRequest {
        // workSpec is read only here, so it can change until build. Because the builder is reused,
        // a null input keeps any input data set by an earlier build.
        builder.setInitialDelay(workSpec.initialDelay, TimeUnit.MILLISECONDS)
        workSpec.input?.let { builder.setInputData(it.data) }
        return builder.build()
    }
}
