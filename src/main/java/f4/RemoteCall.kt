/*
 * Lets app code implement Play services' RemoteCall by writing execute. accept, the method Play
 * services calls, forwards to it with the same client and completion source.
 */
package f4

import android.os.IInterface
import ko.CompletionSource

/** Play services' RemoteCall under the app's name: accept() hands on to execute(). */
interface RemoteCall : com.google.android.gms.common.api.internal.RemoteCall<IInterface, CompletionSource> {
    /**
     * Receives the connected client's interface and the source that carries the call's outcome.
     */
    fun execute(client: IInterface, source: CompletionSource)

    override fun accept(client: IInterface, source: CompletionSource) = execute(client, source)
}
