/*
 * These are plain holders that keep whatever mapper objects they are constructed with and do
 * nothing else. SpotMappers stores any number of them as a list. The others store one value or
 * none.
 */
package app.mapper8

/**
 * Registered as a Koin factory by app.ixritra.mapper.ModelMapper (kind 12, with four mappers) and by
 * app.definitions.DefinitionFactory (kind 24, with none); it only holds what it is given.
 */
class SpotMappers(val mappers: List<Any>) {
    /**
     * The no-argument form gives an empty list, so mappers is never null.
     */
    constructor() : this(emptyList())
    /**
     * Keeps the four in argument order: first is index 0 and fourth is index 3. listOf gives a
     * read-only list.
     */
    constructor(first: Any, second: Any, third: Any, fourth: Any) : this(listOf(first, second, third, fourth))
}

/**
 * Registered as a Koin factory by app.ixritra.mapper.ModelMapper (kind 12); nothing else in the app
 * names it, so it only holds what that definition resolves for it.
 */
class SpotBundleMapper(val mapper: Any)

/**
 * Registered as a Koin factory by app.ixritra.mapper.ModelMapper (kind 12); nothing else in the app
 * names it, so it only holds what that definition resolves for it.
 */
class SpotResponseMapper(val mapper: Any)

/**
 * Registered as a Koin factory by app.ixritra.mapper.ModelMapper (kind 12); nothing else in the app
 * names it, so it only holds what that definition resolves for it.
 */
class SpotPreviewMapper

/**
 * Registered as a Koin factory by app.ixritra.mapper.ModelMapper (kind 12); nothing else in the app
 * names it, so it only holds what that definition resolves for it.
 */
class SpotHolderMapper(val mapper: Any)

/**
 * Registered as a Koin factory by app.ixritra.mapper.ModelMapper (kind 12); nothing else in the app
 * names it, so it only holds what that definition resolves for it.
 */
class SpotDataListMapper
