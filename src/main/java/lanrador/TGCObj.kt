package lanrador

import android.content.Context
import jp.lanrador.bleservice.LanraDor
import jp.lanrador.bleservice.TGCErrorCode
import jp.lanrador.bleservice.TGCScanListener
import jp.lanrador.bleservice.TGCState
import jp.lanrador.helper.TGCAdapter

/**
 * The SDK object the app scans with: hands on to the LanraDor SDK's TGCAdapter and passes its
 * scan events to the callbacks given to LanradorSdk.prepare.
 */
class TGCObj(
    context: Context,
    private val onPrepared: (() -> Unit)?,
    private val scanCallback: ((Any?) -> Unit)?,
    private val onError: ((Any?) -> Unit)?
) : TGCScanListener {
    val adapter: TGCAdapter = TGCAdapter.getInstance(context)

    init {
        adapter.setTGCScanListener(this)
    }

    /** Prepares the SDK (master data) with the app's key; the SDK checks the key itself. */
    fun prepare(apiKey: String) {
        adapter.setApiKey(apiKey)
        adapter.prepare()
    }

    fun startScan(apiKey: String) {
        adapter.setApiKey(apiKey)
        adapter.startScan()
    }

    fun stopScan() {
        adapter.stopScan()
    }

    override fun didDiscoverdLanrador(lanradorList: LanraDor?) {
    }

    override fun didScannedTagcasts(lanradorList: List<LanraDor>?) {
        scanCallback?.invoke(lanradorList ?: emptyList<LanraDor>())
    }

    override fun didScannedStrengthOrderTagcasts(lanradorList: List<LanraDor>?) {
    }

    override fun changeState(state: TGCState?) {
        if (state == TGCState.TGCLanradorManagerStatePrepared) onPrepared?.invoke()
    }

    override fun didFailWithError(error: TGCErrorCode?) {
        onError?.invoke(error)
    }
}
