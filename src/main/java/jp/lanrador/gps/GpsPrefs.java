/*
 * Keeps the most recent location fix in the private lanrador_pref preferences as one
 * "time,latitude,longitude" string under gps_info. saveGps overwrites it, clearGps removes it, and
 * loadGps returns it only while it is fresh.
 */
package jp.lanrador.gps;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

public class GpsPrefs {
    public static void clearGps(Context context){
        SharedPreferences prefs = context.getSharedPreferences("lanrador_pref", context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.remove("gps_info");
        editor.apply();
    }
    public static void saveGps(Context context,long time,double latitude,double longitude) {
        SharedPreferences prefs = context.getSharedPreferences("lanrador_pref", context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        StringBuilder sb = new StringBuilder();
        sb.append(time);
        sb.append(",");
        sb.append(latitude);
        sb.append(",");
        sb.append(longitude);
        editor.putString("gps_info", sb.toString());
        // apply writes to disk in the background, but the in-memory value updates at once, so an
        // immediate loadGps already sees the new string.
        editor.apply();
    }

    /**
     * Example: a fix saved at 1,000,000 ms and loaded at 1,061,000 ms is 61,000 ms old, which is
     * over 60,000, so null is returned. A timestamp in the future also gives null.
     */
    public static LocationInfo loadGps(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("lanrador_pref", context.MODE_PRIVATE);
        String value = prefs.getString("gps_info", null);
        if(TextUtils.isEmpty(value)) return null;
        try {
            String[] values = value.split(",");
            long timeStamp = Long.valueOf(values[0]);
            String latitude = values[1];
            String longitude = values[2];
            // 保存から1分以内の位置情報のみ有効
            if (  (System.currentTimeMillis() - timeStamp >= 0) &&  (System.currentTimeMillis() - timeStamp <= 60000) ) {
                return new LocationInfo(timeStamp,latitude,longitude);

            }
        } catch (Exception ex) {
            // 形式が不正な場合は null を返す
        }
        return null;
    }
}
