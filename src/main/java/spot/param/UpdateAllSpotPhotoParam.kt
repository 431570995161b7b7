/*
 * Pairs a spot key with an untyped list of photo entries, any of which may be null.
 */
package spot.param

data class UpdateAllSpotPhotoParam(
    val spotKey: String,
    val photos: List<Any?>
)
