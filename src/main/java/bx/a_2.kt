package bx

/** The app's name for Koin's ParametersHolder (the parameters of a definition). */
typealias a_2 = org.koin.core.parameter.ParametersHolder
