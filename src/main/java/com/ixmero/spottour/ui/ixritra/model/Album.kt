/*
 * Holds an album name and its images, each a map keyed by strings.
 */
package com.ixmero.spottour.ui.ixritra.model

import java.io.Serializable

class Album(var name: String = "", var images: ArrayList<HashMap<String, String>> = arrayListOf<HashMap<String, String>>()): Serializable {
}
