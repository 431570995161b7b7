/*
 * Status response: result and error fields around an optional IxriTraStatusModel, all nullable
 * with null defaults.
 */
package com.ixmero.presentation.component.ixritra.model.photobookstatus

data class BaseIxriTraStatusModel(
    val result: Int? = null,
    val ixritraStatus: IxriTraStatusModel? = null,
    val nowDateTime: String? = null,
    val errorCode: Int? = null,
    val errorMessage: String? = null
)
