/*
 * Passes the Status to ResolvableApiException, which needs a resolution PendingIntent in that
 * status to start its resolution.
 */
package cl;

import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.common.api.Status;

/** Play services' ResolvableApiException (a failure with a resolution) under the app's name. */
public class k_2 extends ResolvableApiException {
    public k_2(Status status) {
        super(status);
    }
}
