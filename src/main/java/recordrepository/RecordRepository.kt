package recordrepository

/**
 * Plain holder of the dependencies app/definitions/ModuleFactory (kind 19) resolves from the Koin scope; no caller reads a member.
 */
class RecordRepository(
    @JvmField val first: Any,
    @JvmField val second: Any,
    @JvmField val third: Any
)
