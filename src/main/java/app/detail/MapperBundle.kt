package app.detail

/**
 * The holder DetailResponseMapper reads its mappers from: the detail remote client, whose
 * [DetailClient.joinTourStatusMapper] turns the detail responses into data objects (SetSpotUseCase
 * and SuspendTourUseCase pass their client).
 */
typealias MapperBundle = DetailClient
