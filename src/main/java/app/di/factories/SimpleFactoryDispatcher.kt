/*
 * Constructs one argument-free object per call for a Koin definition, its class fixed by the kind
 * given at construction; each call returns a new instance.
 */
package app.di.factories

import app.data.mapper.AllTourMappers
import app.data.mapper.PrintingPhotoListMapper
import app.data.mapper.TourPhotoMappers
import app.common.converter.TypeConverter
import app.mapper.PassportMappers
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Koin factory definitions without dependencies, picked by [kind].
class SimpleFactoryDispatcher(val kind: Int) : (Scope, ParametersHolder) -> Any {
    /**
     * Kinds 0 to 3 select explicit classes; every other value, negatives included, yields
     * PassportMappers.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any =
        when (kind) {
            0 -> TourPhotoMappers()
            1 -> AllTourMappers()
            2 -> PrintingPhotoListMapper()
            3 -> TypeConverter()
            else -> PassportMappers()
        }
}
