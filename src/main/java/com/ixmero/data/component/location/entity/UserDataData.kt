/*
 * Groups one user's location entries; a null list and an empty list remain distinct values.
 */
package com.ixmero.data.component.location.entity

data class UserDataData(
    val locations: List<LocationData>? = null,
)
