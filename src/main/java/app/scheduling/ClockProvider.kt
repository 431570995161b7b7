/*
 * Adds a Basic Authorization header, built from a fixed string's ISO-8859-1 bytes passed through
 * j_2, then proceeds.
 */
package app.scheduling

import ew.j_2
import java.nio.charset.StandardCharsets
import qv.c0_2
import qv.r_2

class ClockProvider : r_2 {

    override fun a(chain: vv.e_2): c0_2 {
        val builder = chain.e.r()
        builder.a("Authorization", "Basic " + j_2(
                "id:st".toByteArray(StandardCharsets.ISO_8859_1)).a())
        return chain.b(builder.b())
    }
}
