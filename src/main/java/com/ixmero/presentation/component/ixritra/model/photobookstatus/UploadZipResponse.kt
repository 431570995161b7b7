package com.ixmero.presentation.component.ixritra.model.photobookstatus

/**
 * These snake_case names differ from the camelCase fields of BaseIxriTraStatusModel.
 */
data class UploadZipResponse(
    val result: Int? = null,
    val now_dt: String? = null,
    val err_cd: Int? = null,
    val err_msg: String? = null
)
