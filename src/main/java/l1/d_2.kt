package l1

/** The app's name for Koin's container (org.koin.core.Koin); members are the real ones. */
typealias d_2 = org.koin.core.Koin
