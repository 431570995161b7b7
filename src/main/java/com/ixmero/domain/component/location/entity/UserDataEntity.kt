/*
 * Groups a nullable list of LocationEntity records; the default constructor leaves it null.
 */
package com.ixmero.domain.component.location.entity

data class UserDataEntity(
    val locations: List<LocationEntity>? = null
)
