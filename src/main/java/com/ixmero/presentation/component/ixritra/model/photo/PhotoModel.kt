/*
 * Photo record requiring uri, name and modifiedDate; path, nearInDate and state are mutable and
 * optional.
 */
package com.ixmero.presentation.component.ixritra.model.photo

import android.net.Uri

data class PhotoModel(
    val uri: Uri,
    val name: String,
    val modifiedDate: Long,
    var path: String? = null,
    var nearInDate: Long? = null,
    var state: Int? = null
)
