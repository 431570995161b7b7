package maps

import com.google.android.gms.dynamic.IObjectWrapper

/** The remote bitmap a marker icon or line cap is drawn with: Play services' object wrapper. */
typealias BitmapDescriptor = IObjectWrapper
