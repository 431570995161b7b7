package sdk

import android.content.Context
import jp.lanrador.bleservice.TGCErrorCode
import jp.lanrador.bleservice.TGCUuidListener
import jp.lanrador.helper.AbstractTGCObj
import jp.lanrador.helper.TGCAdapter

class LanradorSdk() {
    val items = ArrayList<Any>()
    /**
     * Must be set through initialize before it is read; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var helper: AbstractTGCObj

    /** The helper, or null before initialize. */
    val tgcObj: AbstractTGCObj?
        get() = if (::helper.isInitialized) helper else null

    fun prepare(context: Context, termsAction: (() -> Any?)?, callBack: ((Any?) -> Any?)?, otherTerms: (() -> Any?)?) =
        initialize(this, context, termsAction, callBack, otherTerms)

    fun sdkVersion(): String = getSdkVersion()

    /** Asks the SDK for this device's LanraDor UUID; the answer comes on the main thread. */
    fun lanraDorUUID(context: Context, onReceived: (String) -> Unit, onError: (TGCErrorCode?) -> Unit) {
        TGCAdapter.getInstance(context).requestLanradorUuid(object : TGCUuidListener {
            override fun onReceivedLanradorUuid(uuid: String) = onReceived(uuid)
            override fun onErrorLanradorUuid(errorCode: TGCErrorCode?) = onError(errorCode)
        })
    }

    companion object {
        // Falls back to a fixed version when the SDK reports an empty one
        @JvmStatic
        fun getSdkVersion(): String {
            if (AbstractTGCObj.getSdkVersion() == "") {
                return "3.2.4"
            }
            return AbstractTGCObj.getSdkVersion()!!
        }

        @JvmStatic
        fun initialize(
            tgcObj: LanradorSdk,
            context: Context,
            termsAction: (() -> Any?)? = null, callBack: ((Any?) -> Any?)? = null, otherTerms: (() -> Any?)? = null
        ) {
            // Calling initialize again replaces the helper on the same instance.
            tgcObj.helper = LanraDorObjImpl(context, termsAction, otherTerms, tgcObj, callBack)
        }

        /** initialize as the tour service calls it ([mask]: the default-argument mask). */
        @JvmStatic
        fun prepare(
            tgcObj: LanradorSdk, context: Context, termsAction: (() -> Any?)?, callBack: ((Any?) -> Any?)?,
            otherTerms: (() -> Any?)?, mask: Int
        ) = initialize(tgcObj, context, termsAction, callBack, otherTerms)
    }
}
