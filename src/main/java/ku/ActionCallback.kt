package ku

/** A Kotlin function type taking one value of type T (block handed one item or one chunk at a time). */
typealias ActionCallback<T> = (T) -> Unit
