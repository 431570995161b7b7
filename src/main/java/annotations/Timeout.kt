package annotations

import java.util.concurrent.TimeUnit

/**
 * Per-call timeout on a Retrofit API method (API.kt imports it as CacheStrategy). The client's
 * AnalyticsTracker interceptor reads it from the call's Invocation and uses duration/unit for the
 * read, connect and write timeouts of that call.
 */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class Timeout(val duration: Int, val unit: TimeUnit)
