package lanrador

import android.content.Context

/**
 * The app's holder of the LanraDor SDK object ([tgcObj]); prepare makes the object and binds the
 * scan callbacks to it (the tree's sdk.LanradorSdk is the same holder under other names).
 */
class LanradorSdk {
    var tgcObj: TGCObj? = null

    companion object {
        /**
         * [mask] is the default-argument mask of the original call; a null callback is simply
         * not called.
         */
        @JvmStatic
        fun prepare(
            sdk: LanradorSdk,
            context: Context,
            onPrepared: (() -> Unit)?,
            scanCallback: ((Any?) -> Unit)?,
            onError: ((Any?) -> Unit)?,
            mask: Int
        ) {
            sdk.tgcObj = TGCObj(context, onPrepared, scanCallback, onError)
        }
    }
}
