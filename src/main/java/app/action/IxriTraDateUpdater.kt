/*
 * Converts a domain tour into its stored form through two repository mappers, then writes one date
 * field of that form; BaseUseCase runs it.
 */
package app.action

import app.executor.ActionCallback
import app.executor.ErrorHandler
import app.tour.TourRepository
import app.usecase.BaseUseCase
import com.ixmero.data.component.tour.entity.TourData
import com.ixmero.domain.component.tour.entity.TourEntity
import rs.a_2

/**
 * Stores the photo book's last generated date of one tour (SharedIxriTraViewModel's
 * updateIxriTraGeneratedDateUseCase; app/di3/DefinitionFactory's last kind builds it). The tour
 * goes through the same conversion chain as TourRepository.updateTour, then only
 * ixriTra.lastGeneratedDate is written (TourSource.updateIxriTraGeneratedDate).
 */
class IxriTraDateUpdater(
    private val repository: TourRepository,
    callback: ActionCallback,
    errorHandler: ErrorHandler
) : BaseUseCase(callback, errorHandler) {
    override fun createSingle(any: Any?): a_2 {
        // A null or non-TourEntity argument fails this cast before anything is written.
        val data = repository.mapper.tourDataMapper.invoke(any as TourEntity) as TourData
        // The second mapper turns the data form into the form the local store takes, so both steps
        // must run in this order; the cast above holds only if tourDataMapper gives a TourData.
        val cache = repository.dataSource.mapperRegistry.tourMapper.invoke(data)
        return repository.dataSource.repository.updateIxriTraGeneratedDate(cache)
    }
}
