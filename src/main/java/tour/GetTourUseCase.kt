package tour

/** One tour, by its parameters (the stamp rally fetcher). */
typealias GetTourUseCase = app.action.StampRallyFetcher
