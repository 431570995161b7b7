/*
 * Aliases PermissionConstants' lists under per-SDK names. The fields hold references to the same
 * list objects rather than copies, so adding to a list here also changes it in
 * PermissionConstants.
 */
package permission;

import java.util.ArrayList;

import app.tour.join.PermissionConstants;

/**
 * The permission sets the prompts of PermissionRequestAction ask for, by name: COMMON is the image
 * storage set (the web, notification and course screens save images), the API_xx sets are the
 * tutorial's location request for the running SDK level (notifications are a runtime permission
 * from 33, the location foreground service one from 34, background location can be asked together
 * with the foreground ones only on 29, and before 29 it needs no request).
 */
public final class PermissionSet {
    public static final ArrayList<String> COMMON = PermissionConstants.storagePermissions;
    public static final ArrayList<String> API_34 = PermissionConstants.locationServiceNotificationPermissions;
    public static final ArrayList<String> API_33 = PermissionConstants.locationNotificationPermissions;
    public static final ArrayList<String> API_30 = PermissionConstants.locationPermissions;
    public static final ArrayList<String> API_29 = PermissionConstants.locationBackgroundPermissions;
    /**
     * LEGACY and API_30 are the very same list, so a change made through either shows in both.
     */
    public static final ArrayList<String> LEGACY = PermissionConstants.locationPermissions;

    private PermissionSet() {
    }
}
