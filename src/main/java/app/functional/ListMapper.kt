/*
 * Acts as a one-argument function whose tag picks the job: replacing a holder's tours with
 * converted ones, rendering collection elements or map entries as text, or mapping a list through
 * a converter's mapper. The owner is cast to a different type for each tag, so pairing a tag with
 * the wrong owner throws ClassCastException.
 */
package app.functional

import com.ixmero.domain.component.tour.entity.BaseTourEntity
import com.ixmero.domain.component.tour.entity.TourEntity
import listing.ListConverter
import purchase.PurchaseDataSource

class ListMapper(
  val `owner`: Any,
  val `tag`: Int,
) : Function1<Any?, Any?> {
  override fun invoke(p1: Any?): Any? {
    when(tag) {
      0 -> {
            val base: BaseTourEntity = p1 as BaseTourEntity
            val tours: List<TourEntity>? = base.data
            val contents = owner as LanguageManagerHolder
            val translatedTours = contents.tourConverter.convert(tours ?: emptyList())
            // Keep the previous tours when the converted list is empty
            if (translatedTours.isNotEmpty()) {
                contents.tours.clear()
                contents.tours.addAll(translatedTours)
            }
            return Unit
      }
      // The identity check stops a collection that contains itself from recursing into its own
      // toString; a null element renders as "null".
      1 -> return if (p1 === owner as AbstractCollection<*>) "(this Collection)" else p1.toString()
      2 -> {
        val it = p1 as Map.Entry<*, *>
        val thisCollection = owner as AbstractMap<*, *>
        return StringBuilder().apply {
            val k = it.key
            // Key and value are checked separately, so an entry that points at its own map prints
            // "(this Map)" instead of recursing.
            append(if (k === thisCollection) "(this Map)" else k)
            append('=')
            val v = it.value
            append(if (v === thisCollection) "(this Map)" else v)
        }.toString()
      }
      3 -> {
            val `it` = p1 as List<*>
            val mapper = (owner as PurchaseDataSource).converter.mapper
            return `it`.map { mapper.invoke(it) }
      }
    }
    // Any tag other than 0–3 lands here, and a null list yields a new empty ArrayList rather than
    // null.
    return ( when(tag) {

      else -> {
            val `it` = p1 as List<*>?
            val mapper = (owner as ListConverter).mapper
            `it`?.map { mapper.invoke(it) }?.toMutableList()
      }
    }) ?: ArrayList<Any?>()
  }
}
