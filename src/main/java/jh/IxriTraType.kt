/*
 * Two constants whose order and names are both part of what screens send each other.
 */
package jh

/**
 * Kind of an ixritra (photo book): PRINTING the printed one, ALL the digital one made from every spot
 * photo. The ordinal travels as the "photo_type" intent extra (0, the default, is PRINTING, as the
 * tour screen and the preview's first card send it); the name is what SpotTour writes to a parcel.
 */
enum class IxriTraType {
    /**
     * Keep PRINTING first so that ordinal 0 stays the default kind; moving an entry changes the
     * ordinals that extras decode to, and renaming one breaks parcel reads.
     */
    PRINTING,
    ALL
}
