// Stands in for Google Play services' measurement module descriptor (not on the host): it offers the module
// Firebase Analytics loads (DynamiteModule's local version), AppMeasurementDynamiteService (test side).
package com.google.android.gms.dynamite.descriptors.com.google.android.gms.measurement.dynamite;

public class ModuleDescriptor {
    public static final String MODULE_ID = "com.google.android.gms.measurement.dynamite";
    public static final int MODULE_VERSION = 1;
}
