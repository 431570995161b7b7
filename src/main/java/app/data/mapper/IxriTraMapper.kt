package app.data.mapper

/**
 * The printing tour / printing photo conversions of the data layer's ModelMapper (kinds 4 to 8:
 * PrintingTourCache, PrintingTourData, PrintingTourUpdateData, PrintingPhotoCache) under the name
 * PhotoMappers and TourPhotoMappers build them with: one instance per kind, handing on to ModelMapper.
 */
class IxriTraMapper(kind: Int) : (Any?) -> Any? by ModelMapper(kind)
