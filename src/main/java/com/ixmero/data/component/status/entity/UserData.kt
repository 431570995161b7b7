/*
 * Immutable holder of three nullable strings, each defaulting to null when not supplied.
 */
package com.ixmero.data.component.status.entity

data class UserData(
    val uuid: String? = null,
    val stampRallyUserId: String? = null,
    val resetDt: String? = null
)
