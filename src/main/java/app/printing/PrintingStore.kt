package app.printing

/**
 * Koin factory with no dependencies: app/di/factories/FactoryDispatcher 25 builds it (its PurchaseDataSource), app/dispatch3/ActionDispatcher case 10 registers it; no caller reads a member.
 */
class PrintingStore
