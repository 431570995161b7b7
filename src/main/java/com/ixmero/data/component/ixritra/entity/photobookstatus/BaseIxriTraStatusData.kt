package com.ixmero.data.component.ixritra.entity.photobookstatus

/**
 * Fields default to null, so ixritraStatus and error fields may be absent in any response.
 */
data class BaseIxriTraStatusData(
    val result : Int? = null,
    val ixritraStatus : IxriTraStatusData? = null,
    val nowDateTime : String? = null,
    val errorCode : Int? = null,
    val errorMessage : String? = null
)
