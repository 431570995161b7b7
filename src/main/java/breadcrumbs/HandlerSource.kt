/*
 * Implementations receive a BreadcrumbSink through register and write their breadcrumbs to it from
 * then on.
 */
package breadcrumbs

import crashlog.BreadcrumbSink

/** A source of breadcrumbs: told where to write them once the crash reporter is ready. */
interface HandlerSource {
    fun register(receiver: BreadcrumbSink)
}
