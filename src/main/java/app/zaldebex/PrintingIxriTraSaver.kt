/*
 * Saves a printing entity. The parameter is converted to data by the component's mappers and then
 * to a cache model by the store's cacheMapper. That model goes to remote.savePrintingIxriTra, and
 * the method returns that call's result.
 */
package app.zaldebex

import com.ixmero.domain.component.ixritra.entity.purchase.PrintingIxriTraEntity
import app.usecase.BaseUseCase
import app.executor.ActionCallback
import app.executor.ErrorHandler
import ixritra.mapping.ImageUseCases
import rs.a_2

class PrintingIxriTraSaver(
    private val component: ImageUseCases,
    callback: ActionCallback?,
    errorHandler: ErrorHandler?
) : BaseUseCase(callback!!, errorHandler!!) {

    @Override
    override fun createSingle(parameter: Any?): a_2 {
        // A parameter of any other type, or null, throws ClassCastException or
        // NullPointerException here.
        parameter as PrintingIxriTraEntity
        return component.run {
            val convert = mappers.toData(parameter)
            return@run store.run {
                val cacheParams = cacheMapper.toCache(convert)
                // As the last expression of both run blocks, this call's result is what
                // createSingle returns.
                remote.savePrintingIxriTra(cacheParams)
            }
        }
    }
}
