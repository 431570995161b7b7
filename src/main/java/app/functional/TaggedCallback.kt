/*
 * Adapts one stored target to the Consumer, Function, Predicate and task-continuation interfaces,
 * with an integer tag choosing the branch. The first three forward their argument to the target as
 * a Kotlin one-argument function, so the tag changes only the type the result is cast to. The
 * continuation either finishes a Crashlytics report enqueue when the tag is 22 or counts down a
 * latch for any other tag.
 */
package app.functional

import android.util.Log
import async.Result
import com.ixmero.domain.component.agreement.entity.BaseAgreementEntity
import com.ixmero.domain.component.purchase.entity.BasePurchaseHistoryEntity
import com.ixmero.domain.component.status.entity.GeofenceEntity
import java.util.function.Consumer as Callback
import java.util.function.Predicate as Filter
import java.util.function.Function as Mapper
import java.util.concurrent.CountDownLatch
import logging.FirebaseLogger
import androidx.work.ListenableWorker.Result as Outcome
import reporting.QueuedReport
import okio.Source
import com.google.android.gms.tasks.Task
import tasks.TaskContinuation

// Wraps a target object; the tag selects how the target is used by each callback method.
class TaggedCallback(val target: Any, val tag: Int) :
    Callback<Any?>, Mapper<Any, Any?>, Filter<Any>, TaskContinuation<Any?, Any?> {

    /**
     * Every tag, listed or not, takes the same path and drops the result. The cast checks only
     * that the target is a Function1, so a wrong target fails here with ClassCastException.
     */
    override fun accept(value: Any?) {
        when (tag) {
            2 -> (target as (Any?) -> Unit).invoke(value)
            3 -> (target as (Any?) -> Unit).invoke(value)
            7 -> (target as (Any?) -> Unit).invoke(value)
            11 -> (target as (Any?) -> Unit).invoke(value)
            16 -> (target as (Any?) -> Unit).invoke(value)
            else -> (target as (Any?) -> Unit).invoke(value)
        }
    }

    /**
     * Generic function types are erased, so a target that returns some other type is not caught
     * here but where the caller uses the result. Unlisted tags such as 2 or 3 take the else
     * branch's WorkManager result type.
     */
    override fun apply(p0: Any): Any? {
        return when (tag) {
            0 -> {
                (target as (Any?) -> GeofenceEntity?).invoke(p0)
            }
            1 -> {
                (target as (Any?) -> Int?).invoke(p0)
            }
            4 -> {
                (target as (Any?) -> BaseAgreementEntity).invoke(p0)
            }
            5 -> {
                (target as (Any?) -> BaseAgreementEntity).invoke(p0)
            }
            6 -> {
                (target as (Any?) -> BasePurchaseHistoryEntity).invoke(p0)
            }
            8 -> {
                (target as (Any?) -> BasePurchaseHistoryEntity).invoke(p0)
            }
            9 -> {
                (target as (Any?) -> List<*>).invoke(p0)
            }
            10 -> {
                (target as (Any?) -> Source).invoke(p0)
            }
            12 -> {
                (target as (Any?) -> Result).invoke(p0)
            }
            13 -> {
                (target as (Any?) -> GeofenceEntity).invoke(p0)
            }
            14 -> {
                (target as (Any?) -> Result).invoke(p0)
            }
            15 -> {
                (target as (Any?) -> GeofenceEntity).invoke(p0)
            }
            17 -> {
                (target as (Any?) -> Outcome).invoke(p0)
            }
            18 -> {
                (target as (Any?) -> Result).invoke(p0)
            }
            else -> {
                (target as (Any?) -> Outcome).invoke(p0)
            }
        }
    }

    override fun onReportEnqueued(task: Task<Any?>): Any? {
        return when (tag) {
            22 -> {
                if (task.isSuccessful()) {
                    // Only a successful task reaches this cast, so getResult() does not throw for
                    // failure here, but the result must be a QueuedReport.
                    val reportMessage = task.getResult() as QueuedReport
                    val logger = FirebaseLogger.instance
                    logger.debug("Crashlytics report successfully enqueued to DataTransport: " + reportMessage.reportId)
                    val reportFile = reportMessage.reportFile
                    if (reportFile.delete()) {
                        logger.debug("Deleted report file: " + reportFile.path)
                        true
                    } else {
                        // A report file that could not be deleted still counts as enqueued
                        logger.warn("Crashlytics could not delete report file: " + reportFile.path, null as Throwable?)
                        true
                    }
                } else {
                    Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport", task.getException())
                    false
                }
            }
            else -> {
                (target as CountDownLatch).countDown()
                null
            }
        }
    }

    /**
     * Ignores the tag; the target must be a one-argument function that returns Boolean.
     */
    override fun test(p0: Any): Boolean {
        return (target as (Any?) -> Boolean).invoke(p0)
    }
}
