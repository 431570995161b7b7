/*
 * Mutable record of a photo's name, timestamp, path and pixel size, with both size fields
 * defaulting to 0.
 */
package com.ixmero.spottour.ui.ixritra.model

data class PhotoModel(var name : String? = null,
                      var date : Long? = null,
                      var path : String? = null,
                      var photoWidth : Int = 0,
                      var photoHeight : Int = 0)
