package booking

/**
 * Third part of app.mapper9.ContextProvider (resolved from the Koin scope with it); no caller reads
 * a member.
 */
class BookingStore
