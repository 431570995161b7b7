package tourmapping

/** The tour entity-to-model mappings (LocalPushUseCase). */
typealias TypeTourEntityListMapper = app.tour.mapper2.LocalPushUseCase
