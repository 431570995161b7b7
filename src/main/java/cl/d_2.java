/*
 * Passes the Status straight to ApiException, so callers read the status code and message from it.
 */
package cl;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

/** Play services' ApiException under the app's name. */
public class d_2 extends ApiException {
    public d_2(Status status) {
        super(status);
    }
}
