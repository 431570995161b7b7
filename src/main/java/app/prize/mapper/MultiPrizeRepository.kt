package app.prize.mapper

/**
 * Plain holder of the five dependencies app/di/factories/FactoryDispatcher 16 resolves from the Koin scope (registered as PrizeRegistry by app/dispatch3/ActionDispatcher case 10); no caller reads a member.
 */
class MultiPrizeRepository(
    @JvmField val first: Any,
    @JvmField val second: Any,
    @JvmField val third: Any,
    @JvmField val fourth: Any,
    @JvmField val fifth: Any
)
