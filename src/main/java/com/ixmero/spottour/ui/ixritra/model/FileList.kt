/*
 * A serializable record pairing a numbered file name with its print count.
 */
package com.ixmero.spottour.ui.ixritra.model

import java.io.Serializable

data class FileList(
    var no:Int,
    var fileName:String,
    var printCount:Int)  : Serializable
