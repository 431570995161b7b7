package app.util

/** Runs [listener] when the location service reports its availability again. */
class SaveInsuranceDateUseCase(@JvmField val listener: Runnable)
