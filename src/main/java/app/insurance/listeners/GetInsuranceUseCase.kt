package app.insurance.listeners

/** The delayed sheet step InputInfoClickListener posts after the keyboard goes: an InputInfoSheetAction. */
typealias GetInsuranceUseCase = InputInfoSheetAction
