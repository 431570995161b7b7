/*
 * Wraps a result code, an IxriTraStatusEntity, a date-time string and error details, all nullable.
 */
package com.ixmero.domain.component.ixritra.entity.photobookstatus

data class BaseIxriTraStatusEntity(
    val result: Int? = null,
    val ixritraStatus: IxriTraStatusEntity? = null,
    val nowDateTime: String? = null,
    val errorCode: Int? = null,
    val errorMessage: String? = null
)
