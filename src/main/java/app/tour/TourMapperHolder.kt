package app.tour

/** One element conversion, [mode], of a list mapping. */
class ElementMapper(val mode: (Any?) -> Any?)

/** Holder of a tour list's element mapper (SingleMapperFunction 3 maps a list with [mapper].mode). */
class TourMapperHolder(val mapper: ElementMapper)

/** Holder of a tour list's element mapper (SingleMapperFunction 4 maps a list with [mapper].mode). */
class TourMapperHolder2(val mapper: ElementMapper)
