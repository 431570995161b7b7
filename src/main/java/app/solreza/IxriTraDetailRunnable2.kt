package app.solreza

import com.ixmero.spottour.ui.ixritra.activity.IxriTraDetailActivity
import c0.w_2
import androidx.activity.result.ActivityResultRegistry as b
import java.io.Serializable

/**
 * The constructor chosen fixes kind, and with it how code and ixriTra are cast in run().
 */
class IxriTraDetailRunnable2 : Runnable {

    private val kind: Int
    private val code: Any?
    private val index: Int
    private val ixriTra: Any

    /**
     * Kind 0 holds a string code and the detail activity.
     */
    constructor(code: String, activity: IxriTraDetailActivity, index: Int) {
        this.kind = 0
        this.code = code
        this.ixriTra = activity
        this.index = index
    }

    /**
     * Kind 1 holds a w_2 and a Serializable that are passed on with index.
     */
    constructor(code: w_2, index: Int, photoEdit: Serializable) {
        this.kind = 1
        this.code = code
        this.ixriTra = photoEdit
        this.index = index
    }


    override fun run() {
        when(kind) {
            0 -> (ixriTra as IxriTraDetailActivity).apply {
                // Both outcomes update the progress dialog the same way
                when((code as String).isEmpty()) {
                    true -> {
                        progressDialog?.setResult(index)
                    }
                    else -> {
                        progressDialog?.setResult(index)
                    }
                }
            }
            else -> ((code as w_2).c as b).b(index, ixriTra as Serializable)
        }

    }
}

/** w4.b's shrunk call form: ActivityResultRegistry.dispatchResult(requestCode, result). */
private fun b.b(requestCode: Int, result: Serializable) = dispatchResult(requestCode, result)
