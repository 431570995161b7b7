/*
 * Gson model of a recommended item, holding a nullable integer id and a name.
 */
package com.ixmero.remote.component.tour.response

import com.google.gson.annotations.SerializedName as a_2

data class RecommendResponse (
    @a_2("id")
    val id : Int? = null,
    @a_2("name")
    val name : String? = null
)
