package yw

/** The app's name for Koin's SingleInstanceFactory (one instance per Koin). */
typealias c_2<T> = org.koin.core.instance.SingleInstanceFactory<T>
