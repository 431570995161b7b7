package app.search.mapping

import app.executor.ActionCallback
import app.executor.ErrorHandler
import app.search.bundle.SearchKeywordBundle
import app.usecase.BaseUseCase
import com.ixmero.domain.component.search.entity.SearchKeywordEntity

class SaveSearchKeywordAction(
    val bundle: SearchKeywordBundle,
    callback: ActionCallback,
    errorHandler: ErrorHandler
) : BaseUseCase(callback, errorHandler) {

    // Maps the entity to its data model, then to its cache model, and saves it.
    override fun createSingle(param: Any?) =
        bundle.mapper.second(param as SearchKeywordEntity).run {
            // The cache model comes from the data model built by bundle.mapper.second, so the
            // mapping order cannot be swapped.
            bundle.pair.first.saveKeyword(
                bundle.pair.second.second(this)
            )
        }

}
