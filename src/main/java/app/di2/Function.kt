package app.di2

/** A one-argument callback (a Kotlin function) under the name app/mapping/CallbackAdapter casts its target to. */
typealias Function = (Any?) -> Any?
