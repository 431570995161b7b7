package com.ixmero.presentation.component.ixritra.request

import hx.d_2
import kx.a_2
import kx.i_2
import kx.o_2
import qv.a0_2
import qv.e0_2

/**
 * Endpoint for uploading a ixritra zip; the path is relative to the base URL the client is built
 * with.
 */
interface API {
    @o_2("api/v2/set_ixritra")
    fun uploadIxriTraZipFile(@i_2("Authorization") credentials: String, @a_2 body: a0_2): d_2<e0_2>?
}
