package stamp

/** The stored stamps (the stamp loader use case). */
typealias GetStampsUseCase = app.stamp.usecase.StampsLoader

/** Removes the stored stamps (the stamp clearer use case). */
typealias ClearStampsUseCase = app.stamp.usecase.StampClearer
