package com.ixmero.presentation.component.ixritra.model.user

/**
 * user photo book model base class
 *
 */
data class BaseUserIxriTraModel(
    val data: List<UserIxriTraModel>? = null
)
