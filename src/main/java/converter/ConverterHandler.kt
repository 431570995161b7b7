package converter

/**
 * The handler app/holder/ServiceClientHolder holds (built by app/definitions/DefinitionFactory kind 12 and
 * app/ixritra/mapper/ModelMapper kind 12 from the Koin scope); nothing reads a member of it.
 */
class ConverterHandler
