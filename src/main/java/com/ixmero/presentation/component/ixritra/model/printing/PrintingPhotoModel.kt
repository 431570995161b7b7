/*
 * Holds one photo's printing data: tour, spot, file path, time, state and flags, all nullable and
 * null by default; only spotName and page can be reassigned.
 */
package com.ixmero.presentation.component.ixritra.model.printing

data class PrintingPhotoModel (
    val id: String?         = null,
    val tourId:String?      = null,
    val spotKey: String?    = null,
    var spotName: String?   = null,
    val path: String?       = null,
    val dateTime: Long?     = null,
    val state: Int?         = null,
    var page:Int?           = null,
    val isEdited:Boolean?   = null,
    val isCover:Boolean?    = null
)
