/*
 * Describes an image folder by path, name, picture count and first picture.
 */
package com.ixmero.spottour.ui.ixritra.model

data class ImageFolder (
    var path:String? = null,
    var folderName:String? = null,
    var numberOfPics:Int = 0,
    var firstPic:String? = null)
