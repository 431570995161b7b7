/*
 * Implements several unrelated interfaces over one untyped target slot whose meaning depends on
 * the constructor used. The slot may hold a request deque, a ServiceHelper, a keyframe list, a
 * connection target or a log threshold. Each member casts target to the type it needs, so calling
 * a member that does not fit how the object was built throws ClassCastException. Subclasses supply
 * handle, log and tag. Logging flows from debug to logIfEnabled to isLoggable and finally to log.
 */
package app.logging

import android.content.Context
import app.animation.AnimatableValue
import cache.ServiceCache
import checks.Checks
import app.config3.ConfigHelper
import connection.Connection
import connection.ConnectionParams
import connection.ConnectionSource
import connection.ConnectionTarget
import connection.WrappedConnection
import keyframes.KeyframeValue
import log.LogLevel
import service.ServiceConnector
import service.ServiceHandler
import service.ServiceHelper
import service.ServiceHost
import service.ServiceLogger
import service.ServiceOptions
import service.ServiceStore
import util.RetrofitBuilder
import java.util.ArrayDeque

abstract class ComponentWrapper : ConnectionSource, AnimatableValue, ServiceHost {
    /**
     * kind is 0 from the no-argument constructor and 4 from the ServiceHelper constructor;
     * otherwise it is whatever the caller passes. Only toString reads it.
     */
    val kind: Int
    override val context: Context
        get() = (target as ServiceHelper).context
    override val factory: ConfigHelper
        get() = (target as ServiceHelper).factory
    override val handler: ServiceLogger
        get() {
            // handler and service go through ServiceHelper.ensureInitialized before being handed
            // out, while context, factory and cache are returned as stored.
            val handler = (target as ServiceHelper).handler
            ServiceHelper.ensureInitialized(handler)
            return handler
        }
    override val cache: ServiceCache
        get() = (target as ServiceHelper).cache
    override val service: ServiceHandler
        get() {
            val service = (target as ServiceHelper).service
            ServiceHelper.ensureInitialized(service)
            return service
        }
    override val keyframes: MutableList<Any>
        get() = target as MutableList<Any>
    var target: Any? = null
    constructor(kind: Int) {
        this.kind = kind
    }
    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }
    // Pool of at most 20 queued requests
    constructor() : this(0) {
        target = ArrayDeque<Any>(20)
    }
    constructor(target: ServiceHelper?) : this(4) {
        Checks.checkNotNull(target)
        this.target = target
    }
    abstract fun handle(builder: RetrofitBuilder)

    override val isStatic: Boolean
        get() {
            val list = target as List<*>
            // The value counts as static when there are no keyframes, or exactly one whose own
            // value is static. Two or more keyframes never count as static.
            return list.isEmpty() || list.size == 1 && (list[0] as KeyframeValue).isStaticValue
        }

    override fun createConnection(params: ConnectionParams): Connection {
        return WrappedConnection(target as ConnectionTarget, 2)
    }

    open fun debug(msg: String) {
        logIfEnabled(LogLevel.DEBUG, msg)
    }

    abstract fun log(level: LogLevel, msg: String)
    abstract val tag: String?

    open fun isLoggable(level: LogLevel): Boolean {
        // A message is logged when its level compares at or after the stored threshold. A level
        // equal to the threshold gives compareTo 0 and is therefore always logged.
        return (target as LogLevel).compareTo(level) <= 0
    }

    open fun logIfEnabled(level: LogLevel, msg: String) {
        if (isLoggable(level)) {
            log(level, msg)
        }
    }

    open fun enqueue(request: GetNoticeMattersUseCase) {
        val deque = target as ArrayDeque<GetNoticeMattersUseCase?>
        // Once 20 requests are queued, further ones are dropped silently and older entries stay in
        // place.
        if (deque.size < 20) deque.offer(request)
    }

    open fun getOptions(): ServiceOptions {
        return (target as ServiceHelper).options
    }

    open val connector: ServiceConnector
        get() {
            val connector = (target as ServiceHelper).connector
            ServiceHelper.ensureRegistered(connector)
            return connector
        }
    open val store: ServiceStore
        get() {
            val store = (target as ServiceHelper).store
            ServiceHelper.ensureRegistered(store)
            return store
        }
    /**
     * Runs the same ensureInitialized check as the service getter before delegating the flush.
     */
    open fun flush() {
        val service = (target as ServiceHelper).service
        ServiceHelper.ensureInitialized(service)
        service.flush()
    }

    override fun toString(): String {
        return when (kind) {
            2 -> {
                val sb = StringBuilder()
                val values = target as MutableList<KeyframeValue>
                // An empty keyframe list prints as an empty string rather than falling back to the
                // default object text.
                if (!values.isEmpty()) sb.append("values=").append(
                    values.toTypedArray().contentToString()
                )
                sb.toString()
            }

            else -> super.toString()
        }
    }
}
