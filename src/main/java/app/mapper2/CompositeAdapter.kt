package app.mapper2

/**
 * Koin-registered presentation helper picked by [kind] (ModelMapper kind 23 registers the default,
 * IndexedFactoryB 17 builds kind 0); its callers read no member of it, BitmapDescriptorWrapper only
 * locks on it.
 */
class CompositeAdapter(val kind: Int = 0)
