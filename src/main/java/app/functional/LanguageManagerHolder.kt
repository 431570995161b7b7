/*
 * Implementers supply both members. Callers pass fetched tours through tourConverter and keep the
 * result in the mutable tours list, which they can clear and refill in place.
 */
package app.functional

import com.ixmero.domain.component.tour.entity.TourEntity

/**
 * Holds the tour list shown in the current language: [tourConverter] translates fetched tours and
 * [tours] keeps the last non-empty translation (ListMapper tag 0 fills it).
 */
interface LanguageManagerHolder {
    val tourConverter: TourListConverter
    val tours: MutableList<TourEntity>

    /** Turns fetched tours into their translated form. */
    fun interface TourListConverter {
        fun convert(tours: List<TourEntity>): List<TourEntity>
    }
}
