package app.tour

/**
 * The one-argument functions SwitchDelegate hands its value on to (the decompiled name of
 * a Kotlin lambda): any `(Any?) -> Any?`.
 */
typealias GetAccompaniesUseCase = (Any?) -> Any?
