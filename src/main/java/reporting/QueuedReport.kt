/*
 * Exposes a Crashlytics report's session id and file; both getters read the wrapped report on
 * every access instead of caching.
 */
package reporting

import com.google.firebase.crashlytics.internal.common.CrashlyticsReportWithSessionId
import java.io.File

/**
 * A Crashlytics report handed to DataTransport, under the app's names: reportId is the report's
 * session id, reportFile the file it was read from.
 */
class QueuedReport(private val report: CrashlyticsReportWithSessionId) {
    val reportId: String
        get() = report.sessionId

    val reportFile: File
        get() = report.reportFile
}
