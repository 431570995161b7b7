package app.tour.local

/**
 * Koin factory with no dependencies: app/di/factories/FactoryDispatcher 21 (its ServiceRemoteSource) and app/config4/ModuleDefinitionFactory 9 build it, app/dispatch3/ActionDispatcher case 10 registers it; no caller reads a member.
 */
class TourStore
