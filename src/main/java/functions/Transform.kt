package functions

/** A one-argument mapping function (a Kotlin Function1 over Any?), e.g. one mode of PassportMapper. */
interface Transform : (Any?) -> Any?
