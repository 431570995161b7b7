/*
 * Receives the beacon library's scan callbacks. Each tagcast scan replaces the holder's shared
 * items under that collection's own lock, then hands the same list to callBack after the lock is
 * released. Discovery and strength-ordered callbacks are ignored. Reaching the prepared state runs
 * termsAction, and any error runs otherTerms.
 */
package sdk

import android.content.Context
import jp.lanrador.bleservice.LanraDor
import jp.lanrador.bleservice.TGCErrorCode
import jp.lanrador.bleservice.TGCState
import jp.lanrador.helper.AbstractTGCObj

/**
 * The app's LanraDor scan object (LanradorSdk.initialize): the beacons of each scan are kept in
 * the holder's items and handed to [callBack]; prepared state and errors go to the two actions.
 */
class LanraDorObjImpl(
    context: Context,
    private val termsAction: (() -> Any?)?,
    private val otherTerms: (() -> Any?)?,
    private val holder: LanradorSdk,
    private val callBack: ((Any?) -> Any?)?
) : AbstractTGCObj(context) {

    override fun didDiscoverdLanrador(lanradorList: LanraDor?) {
    }

    override fun didScannedTagcasts(lanradorList: List<LanraDor>?) {
        // A null result counts as an empty scan, so the held items are cleared and callBack gets
        // an empty list.
        val scanned = lanradorList ?: emptyList()
        synchronized(holder.items) {
            holder.items.clear()
            holder.items.addAll(scanned)
        }
        callBack?.invoke(scanned)
    }

    override fun didScannedStrengthOrderTagcasts(lanradorList: List<LanraDor>?) {
    }

    override fun changeState(state: TGCState?) {
        if (state == TGCState.TGCLanradorManagerStatePrepared) termsAction?.invoke()
    }

    override fun didFailWithError(error: TGCErrorCode?) {
        otherTerms?.invoke()
    }
}
