package functions

/** A Kotlin function type taking one value and returning nothing (a dialog button's action). */
typealias ActionCallback = (Any?) -> Unit
