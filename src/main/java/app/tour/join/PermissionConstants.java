package app.tour.join;

import android.os.Build;

import java.util.ArrayList;

import collections.CollectionUtils;

public abstract class PermissionConstants {

    /**
     * Image reads need READ_MEDIA_IMAGES from API 33 and READ_EXTERNAL_STORAGE before it, so this
     * list holds the one the running SDK uses.
     */
    public static final ArrayList<String> storagePermissions;


    static {
        ArrayList<String> arrayList;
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
    public static final ArrayList<String> locationBackgroundPermissions = CollectionUtils.arrayListOf(
            "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_BACKGROUND_LOCATION");

    public static final ArrayList<String> locationPermissions = CollectionUtils.arrayListOf(
            "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION");

    /**
     * FOREGROUND_SERVICE_LOCATION is required to start a location foreground service from API 34.
     */
    public static final ArrayList<String> locationServicePermissions = CollectionUtils.arrayListOf(
            "android.permission.FOREGROUND_SERVICE_LOCATION", "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION");

    public static final ArrayList<String> fineLocationPermissions = CollectionUtils.arrayListOf(
            "android.permission.ACCESS_FINE_LOCATION");

    public static final ArrayList<String> backgroundLocationPermissions = CollectionUtils.arrayListOf(
            "android.permission.ACCESS_BACKGROUND_LOCATION");

    /**
     * POST_NOTIFICATIONS is a runtime permission only from API 33.
     */
    public static final ArrayList<String> locationNotificationPermissions = CollectionUtils.arrayListOf(
            "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION", "android.permission.POST_NOTIFICATIONS");

    public static final ArrayList<String> locationServiceNotificationPermissions = CollectionUtils.arrayListOf(
            "android.permission.FOREGROUND_SERVICE_LOCATION", "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION", "android.permission.POST_NOTIFICATIONS");

    public static final ArrayList<String> notificationPermissions = CollectionUtils.arrayListOf(
            "android.permission.POST_NOTIFICATIONS");

    public static final ArrayList<String> bluetoothScanStoragePermissions = CollectionUtils.arrayListOf(
            "android.permission.BLUETOOTH_SCAN", storagePermissions.get(0));

    public static final ArrayList<String> bluetoothScanPermissions = CollectionUtils.arrayListOf(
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
    /** The photo-book preview's storage check (IxriTraPreviewActivity: missing ones are asked for through StorageReceiver). */
    public static final ArrayList<String> REQUIRED_PERMISSIONS = storagePermissions;

    /** Saving a web image: WRITE_EXTERNAL_STORAGE up to API 28, the image read permission after (FullScreenWebActivity). */
    public static final ArrayList<String> WRITE_ACCESS_PERMISSIONS = Build.VERSION.SDK_INT <= 28
            ? CollectionUtils.arrayListOf("android.permission.WRITE_EXTERNAL_STORAGE") : storagePermissions;

    /**
     * What the tutorial's permission step asks for on each SDK (TutorialButtonClickListener): location, with the
     * location service and notification permissions where they exist (34+, 33+); API 29 is the one level where the
     * background location is requested together with the foreground one.
     */
    public static final ArrayList<String> SDK_34_PLUS = locationServiceNotificationPermissions;
    public static final ArrayList<String> SDK_33 = locationNotificationPermissions;
    public static final ArrayList<String> SDK_30_TO_32 = locationPermissions;
    public static final ArrayList<String> SDK_29 = locationBackgroundPermissions;
    public static final ArrayList<String> SDK_28_AND_BELOW = locationPermissions;

    public static boolean initialized;
}
