/*
 * Holds a single ModelMapper built with 28, created together with each BookingSettings instance
 * and kept for its lifetime.
 */
package booking

import app.mapper6.ModelMapper

/**
 * Fourth part of app.mapper9.ContextProvider (resolved from the Koin scope with it): the order's
 * mapper; app.mapper9.OrderEntityMapper kind 1 maps the answer's OrderData to its OrderEntity with
 * [dataMapper] (ModelMapper 28).
 */
class BookingSettings {
    val dataMapper = ModelMapper(28)
}
