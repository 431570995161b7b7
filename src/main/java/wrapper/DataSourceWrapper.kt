package wrapper

import source.DataSource

/**
 * Holds the DataSource a lazy provider (ProviderFunction's default branch) was made for.
 */
class DataSourceWrapper(val source: DataSource)
