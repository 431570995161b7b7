/*
 * Works out once which sign-in route the device supports and caches the answer in a static field,
 * so later calls skip the check. resolveAvailability asks the shared Availability instance for a
 * status. A result of 0 maps to 4. An error with no resolution intent, while the fallback package
 * reports a non-zero version code, maps to 3. Anything else maps to 2.
 */
package app.auth;

import android.app.Activity;
import android.content.Context;

import app.result2.Availability;
import app.result2.AvailabilityHolder;

import client.BaseClient;
import client.ClientBuilder;
import client.ClientSettings;

import com.google.android.gms.internal.measurement.h4;

import packages.PackageChecker;

public final class PlayServicesChecker extends BaseClient {

    // Cached result shared by all instances; 1 means it has not been determined yet.
    public static int availabilityStatus = 1;

    public final synchronized int resolveAvailability() {
        int status = availabilityStatus;
        // Only the first call, or a call after the field is set back to 1, runs the check. Each
        // branch writes the static field, so every instance reads the same answer afterwards.
        if (status == 1) {
            Context context = this.context;
            Availability availability = AvailabilityHolder.instance;
            int result = availability.checkAvailability(context, 12451000);
            if (result == 0) {
                status = 4;
                availabilityStatus = 4;
            } else if (availability.getErrorResolutionIntent(result, context, null) == null
                    && PackageChecker.getVersionCode(context, "com.google.android.gms.auth.api.fallback") != 0) {
                // Example: a non-zero result with no resolution intent and a fallback version code
                // of, say, 5 gives 3.
                status = 3;
                availabilityStatus = 3;
            } else {
                status = 2;
                availabilityStatus = 2;
            }
        }
        return status;
    }

    public PlayServicesChecker(Context context, Activity activity, h4 api, ClientBuilder clientBuilder, ClientSettings clientSettings) {
        super(context, activity, api, clientBuilder, clientSettings);
    }
}
