/*
 * Click listener for a spot on the map screen. It logs an analytics event tagged with the current
 * tour's stamp rally id, then asks Android to open the spot's coordinates in another map app
 * through a geo: VIEW intent. Both branches of the kind switch do the same thing.
 */
package app.tour.callbacks;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.ixmero.spottour.ui.home.model.tour.SpotData;
import com.ixmero.spottour.ui.home.model.tour.TourType;
import com.ixmero.spottour.ui.tour.activity.MapActivity;

import analytics.AlertHelper;

public final class MapSpotClickListener implements View.OnClickListener {

    public final int kind;
    public final MapActivity activity;
    public final SpotData spot;

    public MapSpotClickListener(MapActivity mapActivity, SpotData spotData, int kind) {
        this.kind = kind;
        this.activity = mapActivity;
        this.spot = spotData;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                SpotData spot = this.spot;
                MapActivity activity = this.activity;
                TourType.Tour tour = activity.tour;
                String stampRallyId;
                // A missing tour or a null id becomes an empty string, so the logged id is never
                // null.
                if (tour == null || (stampRallyId = tour.getStampRallyId()) == null) {
                    stampRallyId = "";
                }
                AlertHelper.logEvent(activity, "地図画面_地図アプリで開く", stampRallyId);
                try {
                    Intent intent = new Intent("android.intent.action.VIEW");
                    Double latitude = spot.getLatitude();
                    Double longitude = spot.getLongitude();
                    // For latitude 35.5 and longitude 139.25 this builds geo:0,0?q=35.5,139.25; a
                    // null coordinate is concatenated as the text null.
                    intent.setData(Uri.parse("geo:0,0?q=" + latitude + "," + longitude));
                    // Logging has already happened, so if no app handles the intent or any step
                    // throws, the catch drops the error and the click ends quietly.
                    activity.startActivity(intent);
                    return;
                } catch (Exception unused) {
                    return;
                }
            // Same steps as case 0, so every kind value behaves identically.
            default:
                SpotData spot2 = this.spot;
                MapActivity activity2 = this.activity;
                TourType.Tour tour2 = activity2.tour;
                String stampRallyId2;
                if (tour2 == null || (stampRallyId2 = tour2.getStampRallyId()) == null) {
                    stampRallyId2 = "";
                }
                AlertHelper.logEvent(activity2, "地図画面_地図アプリで開く", stampRallyId2);
                try {
                    Intent intent2 = new Intent("android.intent.action.VIEW");
                    Double latitude2 = spot2.getLatitude();
                    Double longitude2 = spot2.getLongitude();
                    intent2.setData(Uri.parse("geo:0,0?q=" + latitude2 + "," + longitude2));
                    activity2.startActivity(intent2);
                    return;
                } catch (Exception unused2) {
                    return;
                }
        }
    }
}
