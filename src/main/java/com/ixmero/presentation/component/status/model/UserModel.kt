/*
 * Groups nullable user identifiers and a reset time, each defaulting to null.
 */
package com.ixmero.presentation.component.status.model

data class UserModel(
    val uuid : String? = null,
    val stampRallyUserId : String? = null,
    val resetDt : String? = null
)
