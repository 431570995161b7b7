package sdk

import android.content.Context
import app.spot.ActionCallback
import app.terms.TermsAction
import jp.lanrador.helper.AbstractTGCObj

class LanradorSdk() {
    val items = ArrayList<Any>()
    /**
     * Must be set through initialize before it is read; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var helper: AbstractTGCObj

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
            termsAction: TermsAction? = null, callBack: ActionCallback? = null, otherTerms: TermsAction? = null
        ) {
            // Calling initialize again replaces the helper on the same instance.
            tgcObj.helper = LanraDorObjImpl(context, termsAction, otherTerms, tgcObj, callBack)
        }
    }
}
