/*
 * Immutable holder of three nullable string fields, each defaulting to null.
 */
package com.ixmero.domain.component.status.entity

data class UserEntity(
    val uuid: String? = null,
    val stampRallyUserId: String? = null,
    val resetDt: String? = null
)
