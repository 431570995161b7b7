/*
 * Turns an event into JSON text with a new default Gson on each call, reading its fields by
 * reflection.
 */
package xq

import com.google.gson.Gson

/** Firebase sessions' SessionEvents under the app's shrunk name: [b_3] is the event encoder. */
object f0_2 {
    @JvmField
    val b_3 = Encoder()

    /** Encodes one session event as JSON text (o = encode). */
    class Encoder {
        fun o(event: Any?): String = Gson().toJson(event)
    }
}
