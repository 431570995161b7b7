/*
 * Callable that casts its argument to a List and maps each element: selector 0 uses
 * tourSpotMappers.spotParamMapper, any other selector uses
 * allSpotMappers.updateAllSpotParamMapper.
 */
package ixritra.mapper

class ListMapper(
    private val owner: SpotComponents,
    private val value: Int
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        val param = value as List<*>
        // this.value is the constructor selector, because the invoke parameter of the same name
        // shadows it.
        return when (this.value) {
            0 -> param.map { owner.tourSpotMappers.spotParamMapper(it) }
            else -> param.map { owner.allSpotMappers.updateAllSpotParamMapper(it) }
        }
    }
}
