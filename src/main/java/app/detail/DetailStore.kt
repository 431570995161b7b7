package app.detail

/**
 * Koin factory of app/di5/DefinitionFactory 18 (registered as PurchaseStore by app/dispatch3/ActionDispatcher case 10); built with no arguments, no caller reads a member.
 */
class DetailStore
