/*
 * Gson model carrying one flag, whose Kotlin constructor default is the string "0".
 */
package com.ixmero.remote.component.tour.response

import com.google.gson.annotations.SerializedName as a_2

data class PassportResponse (
    @a_2("is_new_acquisition")
    val is_new_acquisition: String? = "0"
)
