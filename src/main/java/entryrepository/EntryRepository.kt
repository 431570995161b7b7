package entryrepository

/**
 * Plain holder of the dependencies app/definitions/ModuleFactory (kind 21) resolves from the Koin scope; no caller reads a member.
 */
class EntryRepository(
    @JvmField val first: Any,
    @JvmField val second: Any,
    @JvmField val third: Any
)
