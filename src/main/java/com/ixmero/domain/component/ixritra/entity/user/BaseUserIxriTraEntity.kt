/*
 * Wraps an optional list of UserIxriTraEntity records, defaulting to null.
 */
package com.ixmero.domain.component.ixritra.entity.user

data class BaseUserIxriTraEntity(

    val data: List<UserIxriTraEntity>? = null
)
