package settings

/** The crash reporter's settings fetched at app start (cache duration in seconds, report upload on or off). */
class AppSettings(@JvmField val cacheDurationSeconds: Int, @JvmField val collectReports: Boolean)
