package app.tour.usecase

/** The name IndexedFactoryB gives OfflineSyncViewModel's getJoinedToursUseCase slot (D1): the stored offline joins. */
typealias EntityUpdateAdapter = tourstatus.GetJoinedToursUseCase
