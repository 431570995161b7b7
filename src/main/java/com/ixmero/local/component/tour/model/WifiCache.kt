/*
 * Four optional display strings, each null unless passed by name.
 */
package com.ixmero.local.component.tour.model

data class WifiCache(

    val tourText : String? = null,
    val spotText : String? = null,
    val licenseUrl : String? = null,
    val licenseUrlLabel : String? = null
)
