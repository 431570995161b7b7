/*
 * Implements a no-argument function whose result depends on caseIndex, using captured as the
 * receiver for the chosen case. Cases 0, 1 and 3 return the c_2.D(receiver).a(null, null, …)
 * result for a given class. Case 2 delegates to s_2, case 4 builds an h0_2 from an ErrorStatus,
 * and every other index wraps a DataSource. Callers such as StampDialog pass themselves and an
 * index, then cast the returned Any?.
 */
package dialog

import androidx.health.platform.client.error.ErrorStatus
import androidx.health.platform.client.proto.h0_2
import app.passport.ui.PassportInfoDialog
import app.passport3.InsuranceModule
import app.tour.join.AppSharedPreferences
import com.ixmero.spottour.ui.passport.activity.PassportActivity
import com.bumptech.glide.c_2
import language.LanguageManager
import source.DataSource
import wrapper.DataSourceWrapper
import y4.s_2

class ProviderFunction(private val captured: Any?, private val caseIndex: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        // Each branch casts captured to one fixed type, so pairing an index with the wrong object
        // throws ClassCastException.
        when (caseIndex) {
            0 -> {
                val receiver = captured as StampDialog
                return c_2.D(receiver).a(null, null, LanguageManager::class)
            }
            1 -> {
                val receiver = captured as PassportActivity
                return c_2.D(receiver).a(null, null, InsuranceModule::class)
            }
            2 -> {
                val receiver = captured as s_2
                return s_2.`access$createNewStatement`(receiver)
            }
            3 -> {
                val receiver = captured as PassportInfoDialog
                return c_2.D(receiver).a(null, null, AppSharedPreferences::class)
            }
            4 -> {
                val receiver = captured as ErrorStatus
                val builder = h0_2.v()
                val code = receiver.errorCode
                builder.c()
                h0_2.q(builder.b as h0_2, code)
                val message = receiver.errorMessage
                // The error code is always written, but the message is written only when it is
                // non-null.
                if (message != null) {
                    builder.c()
                    h0_2.r(builder.b as h0_2, message)
                }
                return builder.a() as h0_2
            }
            else -> {
                val receiver = captured as DataSource
                return DataSourceWrapper(receiver)
            }
        }
    }
}
