package concurrency

/** kotlinx.coroutines' Job, as the app names it. */
typealias WorkHandle = kotlinx.coroutines.Job

/** kotlinx.coroutines' Deferred, as the app names it. */
typealias DeferredValue = kotlinx.coroutines.Deferred<Any?>
