package repository

/**
 * The repository HomeFragmentServiceProvider (kind 1) asks Koin for: [Repository], the
 * argument-less factory of app/mapper/order/ModelMapper kind 6.
 */
typealias AppRepository = Repository
