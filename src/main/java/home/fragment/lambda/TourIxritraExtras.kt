/*
 * Writes the tour's stamp rally id and title and the given price into an Intent argument; a null
 * tour writes null id and title extras.
 */
package home.fragment.lambda

import android.content.Intent
import com.ixmero.spottour.ui.home.model.tour.TourType

class TourIxritraExtras(
    val tour: TourType.Tour?,
    val ixritraPrice: Double,
    val action: Int
) : (Any?) -> Any {
    public override fun invoke(obj: Any?): Any {
        val intent = obj as Intent
        intent.putExtra("stamprally_id", tour?.stampRallyId)
        intent.putExtra("tour_title", tour?.title)
        intent.putExtra("ixritra_price", ixritraPrice)
        return Unit
    }
}
