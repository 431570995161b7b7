package app.functional;

import android.content.Context;
import android.content.Intent;

import json.JsonConverter;

import com.ixmero.service.model.spot.SpotDataService;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.util.ArrayList;
import java.util.Set;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;

/**
 * Holds spot lists and a single-thread scheduler for spot broadcasts.
 */
public final class SpotBroadcaster {
    public final ScheduledThreadPoolExecutor executor = new ScheduledThreadPoolExecutor(1);
    public final ArrayList spotCollection = new ArrayList<SpotDataService>();
    public final ArrayList spotsEntered2 = new ArrayList<SpotDataService>();
    public final ArrayList spotsExited2 = new ArrayList<SpotDataService>();
    public final ArrayList spotsDwelled2 = new ArrayList<SpotDataService>();
    public io.reactivex.rxjava3.disposables.CompositeDisposable disposables;

    public ScheduledFuture scheduledTask;

    /**
     * Sends a local broadcast with both lists as JSON arrays of spot data.
     */
    public static void broadcastSpots(Context context, ArrayList spotsCollection, ArrayList spotsInRange) {
        Intent intent = new Intent("location_update");
        Moshi moshi = JsonConverter.moshi;
        Util.ParameterizedTypeImpl type = mo.b.I(SpotDataService.class);
        Set annotations = os.a_2.a;
        intent.putExtra("spot_collection", moshi.adapter(type, annotations, null).toJson(spotsCollection));
        // A second adapter is built for the same type; both give the same JSON.
        intent.putExtra("spot_in_range", moshi.adapter(mo.b.I(SpotDataService.class), annotations, null).toJson(spotsInRange));
        q4.b.a(context).c(intent);
    }

    /**
     * Empties all four lists; the scheduled task and subscriptions are left as they are.
     */
    public final void clearLists() {
        this.spotsEntered2.clear();
        this.spotsExited2.clear();
        this.spotCollection.clear();
        this.spotsDwelled2.clear();
    }

    /** The tour service's names: the scan task's future and resetting the lists. */
    public final ScheduledFuture getScanFuture() {
        return scheduledTask;
    }

    public final void setScanFuture(ScheduledFuture future) {
        scheduledTask = future;
    }

    public final void reset() {
        clearLists();
    }

    /**
     * The names app/spot/ActionCallback (kind 10) reads the lists under: all spots of the last
     * broadcast, the GPS hits, the beacon hits and the spots in range.
     */
    public final ArrayList getAllSpots() {
        return spotCollection;
    }

    public final ArrayList getGpsSpots() {
        return spotsExited2;
    }

    public final ArrayList getLanraDorSpots() {
        return spotsEntered2;
    }

    public final ArrayList getNotifiedSpots() {
        return spotsDwelled2;
    }

    /** broadcastSpots for any lists (kind 10 passes a distinct copy). */
    public static void notifySpots(Context context, java.util.List spots, java.util.List spotsInRange) {
        broadcastSpots(context, new ArrayList(spots), new ArrayList(spotsInRange));
    }

    /** After a broadcast: the entered, exited and in-range lists start empty again (as ScanTask does). */
    public final void finishBroadcast() {
        this.spotsEntered2.clear();
        this.spotsExited2.clear();
        this.spotsDwelled2.clear();
    }

    /** Cancels the running scan task, if any, so that only one repeats at a time. */
    public final void cancelSchedule() {
        if (scheduledTask != null) {
            scheduledTask.cancel(true);
        }
    }
}
