/*
 * Turns detail-screen prize models into the screens' Prize objects: a whole list, a single
 * sub-prize, or a pass-code answer. Sub-prizes carry every field, with text counts parsed to Int
 * and spots passed through the registry. Pass-code answers set only the fields that check returns,
 * and every other Prize parameter keeps its default.
 */
package detailmapper

import app.mapper6.MapperRegistry
import com.ixmero.presentation.component.detail.model.MultiSubPrizeModel
import com.ixmero.presentation.component.detail.model.PrizeModel
import com.ixmero.spottour.ui.home.model.tour.Prize

/**
 * The tour-detail prize mapper of the screens: the prize answers of the detail API (a multi-prize's
 * sub-prizes, a prize checked by pass code) to the screens' [Prize]. Numbers that arrive as text
 * become null when they are not numbers; the spots go through the tour mappers of [MapperRegistry].
 */
class SpotDataMapper(private val registry: MapperRegistry = MapperRegistry()) {

    /** The sub-prizes of a multi-prize, in order. */
    val toPrizeList: (List<MultiSubPrizeModel>?) -> List<Prize> = { list -> prizeMapper(list) }

    /**
     * A null list gives an empty list, so callers need no null check. Order is kept.
     */
    fun prizeMapper(list: List<MultiSubPrizeModel>?): List<Prize> = list.orEmpty().map { toPrize(it) }

    /**
     * Text numbers go through toIntOrNull: a status of "2" gives 2, while "" or "x" give null.
     * prizeSubId becomes prizeId, and a null spot list stays null.
     */
    fun toPrize(model: MultiSubPrizeModel): Prize = Prize(
        acquisitionMode = model.acquisitionMode,
        imageUrl = model.imageUrl,
        expirationText = model.expirationText,
        title = model.title,
        passCode = model.passCode,
        acquisitionDt = model.acquisitionDt,
        status = model.status?.toIntOrNull(),
        isWebView = model.isWebView,
        prizeUrl = model.prizeUrl,
        price = model.price,
        tax = model.tax,
        isPurchased = model.isPurchased,
        richTextUrl = model.richTextUrl,
        prizeId = model.prizeSubId,
        movieId = model.movieId,
        movieUrl = model.movieUrl,
        spotData = model.spotData?.let { registry.toSpotDataList(it) },
        mustAcquisitionCount = model.mustAcquisitionCount?.toIntOrNull(),
    )

    /** A prize as the pass-code check answers it (status, code, page and purchase state). */
    fun toPrize(model: PrizeModel?): Prize? = model?.let {
        // Named arguments let the fields this answer does not carry keep the constructor's
        // defaults.
        Prize(
            status = it.status,
            passCode = it.passCode,
            prizeUrl = it.prizeUrl,
            isWebView = it.isWebView,
            acquisitionDt = it.acquisitionDt,
            price = it.price,
            tax = it.tax,
            isPurchased = it.isPurchased,
        )
    }
}
