package app.mapping

/**
 * The map step of an Observable that hands each item on to a (Any?) -> Any? mapper, chosen by kind
 * (SetSpotUseCase, SuspendTourUseCase): the same function object as offline.ResultMapper.
 */
typealias MapperFunction = offline.ResultMapper
