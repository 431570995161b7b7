/*
 * Holds the app link string from a JSON object, defaulting to empty.
 */
package com.ixmero.remote.component.tour.response

import com.google.gson.annotations.SerializedName

data class AppLinkInfoResponse (
        @SerializedName("applink") val applink: String? = ""
)
