/*
 * Converts between permission strings and Permission objects through one Function1 whose direction
 * is fixed by the mode given at construction. The companion exposes one shared instance per
 * direction, both with arity 1.
 */
package app.health.permission

import androidx.health.platform.client.permission.Permission
import androidx.health.platform.client.proto.q0_2
import androidx.health.platform.client.proto.u1_2
import kotlin.jvm.internal.Lambda

/**
 * Mode 0 wraps a permission string into a [Permission]; any other mode reads the string back out.
 */
class PermissionConverter(arity: Int, private val mode: Int) : Lambda<Any?>(arity), Function1<Any?, Any?> {
    /**
     * Any mode other than 0 takes the reverse path, and an input of the wrong type fails with
     * ClassCastException.
     */
    override fun invoke(p0: Any?): Any? {
        return when (mode) {
            0 -> {
                val builder: q0_2 = u1_2.s()
                builder.c()
                u1_2.q(builder.b as u1_2, p0 as String)
                val dataType = builder.a() as u1_2
                Permission(dataType)
            }
            else -> {
                (p0 as Permission).b.r()
            }
        }
    }

    /**
     * The shared instances hold only their mode and build a new builder on each call, so one
     * instance can serve many callers.
     */
    companion object {
        @JvmField
        val fromString = PermissionConverter(1, 0)

        @JvmField
        val toProto = PermissionConverter(1, 1)
    }
}
