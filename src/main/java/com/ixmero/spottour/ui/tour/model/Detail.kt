/*
 * Sealed set of detail variants, each a data class whose fields are all nullable and default to
 * null, so any variant can be built with no arguments and may arrive partly filled.
 */
package com.ixmero.spottour.ui.tour.model

sealed class Detail {
    data class Tour(
        val title: String? = null,
        val place: String? = null,
        val start: String? = null,
        val end: String? = null
    ) : Detail()

    /**
     * The acquisition flag and both coordinates are nullable, so a spot may lack a position.
     */
    data class Spot(
        val image: String? = null,
        val title: String? = null,
        val isAcquisition: Boolean? = null,
        val latitude: Double? = null,
        val longitude: Double? = null
    ) :
        Detail()

    data class Image(val url: String? = null) : Detail()
    data class Link(val url: String? = null, val text: String? = null) : Detail()
    data class Contact(
        val url: String? = null,
        val name: String? = null
    ) : Detail()

    /**
     * Carries both a url and an id; neither is required.
     */
    data class Movie(val url: String? = null, val id: String? = null) : Detail()
}
