package vp

/** Firebase's component Provider (get()), under its shrunk name. */
typealias b<T> = com.google.firebase.inject.Provider<T>
