package app.coupon

/**
 * Koin factory of app/di5/DefinitionFactory 20 (registered as PrintingSource by app/dispatch3/ActionDispatcher case 10); built with no arguments, no caller reads a member.
 */
class GetAccompaniesUseCase
