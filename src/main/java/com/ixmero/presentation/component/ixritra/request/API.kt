package com.ixmero.presentation.component.ixritra.request

import retrofit2.Call as d_2
import retrofit2.http.Body as a_2
import retrofit2.http.Header as i_2
import retrofit2.http.POST as o_2
import okhttp3.RequestBody as a0_2
import okhttp3.ResponseBody as e0_2

/**
 * Endpoint for uploading a ixritra zip; the path is relative to the base URL the client is built
 * with.
 */
interface API {
    @o_2("api/v2/set_ixritra")
    fun uploadIxriTraZipFile(@i_2("Authorization") credentials: String, @a_2 body: a0_2): d_2<e0_2>
}
