/*
 * Wraps the app link object found under the JSON key data.
 */
package com.ixmero.remote.component.tour.response

import com.google.gson.annotations.SerializedName

data class BaseAppLinkInfoResponse (
    @SerializedName("data") val data: AppLinkInfoResponse? = null
)
