package app.data.mapper

import app.mapper.ModelMapper

/**
 * Holds two item mappers and maps whole lists with the first one.
 */
class PrintingPhotoListMapper {
    val printingPhotoMapper = ModelMapper(26)
    val ixriTraMapper = ModelMapper(27)

    fun mapPrintingPhotos(type: List<*>): ArrayList<Any?> {
        // The list is presized to the input size, and only printingPhotoMapper is applied;
        // ixriTraMapper is never used here.
        return type.mapTo(ArrayList(type.size)) { printingPhotoMapper.invoke(it) }
    }
}
