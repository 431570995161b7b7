/*
 * Bundles a tour repository, a KeyValuePair field named locationProvider, a booking store and
 * booking settings into one object. The constructor stores each reference as given, without
 * checks, so nulls are kept.
 */
package app.mapper9;

import booking.BookingSettings;
import booking.BookingStore;

import holders.KeyValuePair;

import tourdata.TourRepository;

public final class ContextProvider
{

    public final TourRepository tourRepository;

    public final KeyValuePair locationProvider;

    public final BookingStore bookingStore;

    public final BookingSettings settings;

    public ContextProvider (
            TourRepository tourRepository,
            KeyValuePair locationProvider,
            BookingStore bookingStore,
            BookingSettings settings
    )
    {
        this.tourRepository = tourRepository;
        this.locationProvider = locationProvider;
        this.bookingStore = bookingStore;
        this.settings = settings;
    }

}
