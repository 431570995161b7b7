package settings

/**
 * The crash reporter's settings provider as its uncaught-exception handling is handed it
 * (app.crashreport.CrashReportController passes it on to the fatal-event task); nothing reads a
 * member of it there.
 */
interface SettingsSource
