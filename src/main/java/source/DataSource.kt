package source

/**
 * A source of data handed to DataSourceWrapper (ProviderFunction's default branch); callers use no
 * members of it.
 */
interface DataSource
