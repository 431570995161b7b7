/*
 * Exposes RxJava 3's shared empty consumer and action as fields, so subscribe calls can pass
 * callbacks that do nothing.
 */
package helpers

import io.reactivex.rxjava3.functions.Action
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.internal.functions.Functions

/** RxJava 3's empty callbacks (internal.functions.Functions) under the names AccountStore reads. */
object ObjectHelper {
    @JvmField
    val noOpConsumer: Consumer<Any> = Functions.emptyConsumer()

    @JvmField
    val noOpAction: Action = Functions.EMPTY_ACTION
}
