package app.tour.join;

import android.os.Build;

import java.util.ArrayList;

import collections.CollectionUtils;

public abstract class PermissionConstants {

    /**
     * Image reads need READ_MEDIA_IMAGES from API 33 and READ_EXTERNAL_STORAGE before it, so this
     * list holds the one the running SDK uses.
     */
    public static final ArrayList storagePermissions;


    static {
        ArrayList arrayList;
        if (Build.VERSION.SDK_INT >= 33) {
            arrayList = CollectionUtils.arrayListOf("android.permission.READ_MEDIA_IMAGES");
        } else {
            arrayList = CollectionUtils.arrayListOf("android.permission.READ_EXTERNAL_STORAGE");
        }
        storagePermissions = arrayList;
    }

    /**
     * All of these lists are mutable and shared statically; changing one changes it for every
     * caller.
     */
    public static final ArrayList locationBackgroundPermissions = CollectionUtils.arrayListOf(
            "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_BACKGROUND_LOCATION");

    public static final ArrayList locationPermissions = CollectionUtils.arrayListOf(
            "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION");

    /**
     * FOREGROUND_SERVICE_LOCATION is required to start a location foreground service from API 34.
     */
    public static final ArrayList locationServicePermissions = CollectionUtils.arrayListOf(
            "android.permission.FOREGROUND_SERVICE_LOCATION", "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION");

    public static final ArrayList fineLocationPermissions = CollectionUtils.arrayListOf(
            "android.permission.ACCESS_FINE_LOCATION");

    public static final ArrayList backgroundLocationPermissions = CollectionUtils.arrayListOf(
            "android.permission.ACCESS_BACKGROUND_LOCATION");

    /**
     * POST_NOTIFICATIONS is a runtime permission only from API 33.
     */
    public static final ArrayList locationNotificationPermissions = CollectionUtils.arrayListOf(
            "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION", "android.permission.POST_NOTIFICATIONS");

    public static final ArrayList locationServiceNotificationPermissions = CollectionUtils.arrayListOf(
            "android.permission.FOREGROUND_SERVICE_LOCATION", "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION", "android.permission.POST_NOTIFICATIONS");

    public static final ArrayList notificationPermissions = CollectionUtils.arrayListOf(
            "android.permission.POST_NOTIFICATIONS");

    public static final ArrayList bluetoothScanStoragePermissions = CollectionUtils.arrayListOf(
            "android.permission.BLUETOOTH_SCAN", "android.permission.READ_EXTERNAL_STORAGE");

    public static final ArrayList bluetoothScanPermissions = CollectionUtils.arrayListOf(
            "android.permission.BLUETOOTH_SCAN");

    /**
     * What the stamp rally needs to run: the location permissions (PermissionHelper.hasRequiredPermissions).
     */
    public static final ArrayList<String> requiredPermissions = locationPermissions;

    /** The lists under the names the tour screens' permission receivers use. */
    public static final ArrayList<String> STORAGE_PERMISSIONS = storagePermissions;
    public static final ArrayList<String> STORAGE = storagePermissions;
    public static final ArrayList<String> NEARBY_PERMISSIONS = bluetoothScanPermissions;
    public static final ArrayList<String> NEARBY = bluetoothScanPermissions;
    public static final ArrayList<String> NEARBY_AND_STORAGE_PERMISSIONS = bluetoothScanStoragePermissions;
    public static final ArrayList<String> NEARBY_AND_STORAGE = bluetoothScanStoragePermissions;

    public static boolean initialized;
}
