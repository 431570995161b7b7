/*
 * Serves as one Koin definition callback whose integer kind picks what gets built. Kinds 0 to 22
 * pass the Scope and the ParametersHolder on to a matching creation function called on the Scope,
 * so that function's own lookups produce the object. Kinds 23 to 28 construct a mapper or holder
 * directly, and any other kind, negative ones included, yields an EmptyAdapter.
 */
package app.database.mapper

import app.mapper2.EmptyAdapter
import app.mapper2.ListMapper
import app.mapper2.ListMappers
import app.mapper2.NoOpMappers
import app.mapper2.IxriTraStatusMappers
import app.passport.mapping.PassportEntityMapper
import app.registry.ComponentHolder
import com.ixmero.database.di.*
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import kotlin.jvm.functions.Function2

class SingleBuilder(val kind: Int) : Function2<Scope, ParametersHolder, Any?> {

    /**
     * Runs on each resolution. Kinds 23 and up ignore both arguments, so kind 25, for example,
     * returns a newly built PassportEntityMapper on every call.
     */
    override fun invoke(out: Scope, inp: ParametersHolder): Any? {
        return when (kind) {
            0 -> out.notificationDao(inp)
            1 -> out.galleryPhotoSource(inp)
            2 -> out.insuranceSource(inp)
            3 -> out.passportSource(inp)
            4 -> out.purchaseIxriTraDao(inp)
            5 -> out.purchaseIxriTraSource(inp)
            6 -> out.stampSource(inp)
            7 -> out.tourStatusSource(inp)
            8 -> out.languageSource(inp)
            9 -> out.tourSetStatusSource(inp)
            10 -> out.wifiConfigSource(inp)
            11 -> out.purchaseRecordSource(inp)
            12 -> out.purchaseHistoryDao(inp)
            13 -> out.purchaseOrderSource(inp)
            14 -> out.multiPrizeSource(inp)
            15 -> out.stampDao(inp)
            16 -> out.geofenceSource(inp)
            17 -> out.adSource(inp)
            18 -> out.interruptInformationSource(inp)
            19 -> out.allTourDao(inp)
            20 -> out.allSpotDao(inp)
            21 -> out.tourStatusDao(inp)
            22 -> out.tourSetStatusDao(inp)
            23 -> ListMapper()
            24 -> IxriTraStatusMappers()
            25 -> PassportEntityMapper()
            26 -> NoOpMappers()
            27 -> ListMappers()
            28 -> ComponentHolder()
            else -> EmptyAdapter()
        }
    }
}
