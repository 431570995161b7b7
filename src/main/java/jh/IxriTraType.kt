package jh

/**
 * Kind of an ixritra (photo book): ALL is the digital one made from every spot photo, PRINTING the
 * printed one. The ordinal travels as the "photo_type" intent extra (0, the default, is ALL); the
 * name is what SpotTour writes to a parcel.
 */
enum class IxriTraType {
    ALL,
    PRINTING
}
