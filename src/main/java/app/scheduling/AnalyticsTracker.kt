/*
 * Applies per-call timeouts. When the method recorded with the request carries a Timeout
 * annotation, the chain is rebuilt so read, connect and write timeouts all use that annotation's
 * duration and unit. Otherwise the chain proceeds unchanged.
 */
package app.scheduling

import annotations.Timeout
import java.lang.reflect.Method
import qv.c0_2
import qv.r_2

class AnalyticsTracker : r_2 {
    override fun a(chain: vv.e_2): c0_2 {
        val request = chain.e
        // The request's f value is used as a map keyed by class. A missing entry gives a null
        // invocation, and the request proceeds untouched.
        val invocation: hx.r_2? = hx.r_2::class.java.cast((request.f as Map<*, *>)[hx.r_2::class.java])
        val method: Method? = invocation?.c
        val timeout: Timeout? = method?.getAnnotation(Timeout::class.java)
        if (timeout != null) {
            // Each derived chain is checked again, because a non-null d makes the code refuse to
            // change timeouts.
            if (chain.d != null) {
                throw IllegalStateException("Timeouts can't be adjusted in a network interceptor")
            }
            val readChain = vv.e_2.a(chain, 0, null, null, 0,
                    rv.b.b("readTimeout", timeout.duration.toLong(), timeout.unit), 0, 47)
            if (readChain.d != null) {
                throw IllegalStateException("Timeouts can't be adjusted in a network interceptor")
            }
            val connectChain = vv.e_2.a(readChain, 0, null, null,
                    rv.b.b("connectTimeout", timeout.duration.toLong(), timeout.unit), 0, 0, 55)
            if (connectChain.d != null) {
                throw IllegalStateException("Timeouts can't be adjusted in a network interceptor")
            }
            return vv.e_2.a(connectChain, 0, null, null, 0, 0,
                    rv.b.b("writeTimeout", timeout.duration.toLong(), timeout.unit), 31).b(request)
        }
        return chain.b(request)
    }
}
