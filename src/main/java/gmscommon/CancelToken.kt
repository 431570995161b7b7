/*
 * A Binder interface with one call, cancel, which stops a running remote call.
 */
package gmscommon

import android.os.IInterface

/** Play services' remote cancel token of a running call. */
interface CancelToken : IInterface {
    fun cancel()
}
