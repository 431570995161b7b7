/*
 * Builds the broadcast pending intent each time invoke runs, so a lazy holder builds it only on
 * first use; context and kind are fixed at construction.
 */
package app.functional;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import kotlin.jvm.functions.Function0;

/**
 * Builds a pending intent on demand (GeofenceStore's lazy value); kind 0 is the broadcast to the
 * app's GeofenceReceiver that Play services sends geofence transitions to.
 */
public final class FactoryBuilder implements Function0<Object> {
    public final Context context;
    public final int kind;

    public FactoryBuilder(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // From API 31 a mutability flag is required; location services fill in the transition
        // extras, so the intent must stay mutable.
        int flags = Build.VERSION.SDK_INT < 31 ? PendingIntent.FLAG_CANCEL_CURRENT : PendingIntent.FLAG_MUTABLE;
        // With request code 0 and an intent with the same component and no extras, every call
        // matches one pending intent: before API 31 each call cancels the previous one and hands
        // back a new one, and from 31 the existing one is reused.
        Intent intent = new Intent(context, com.ixmero.service.receiver.GeofenceReceiver.class);
        return PendingIntent.getBroadcast(context, 0, intent, flags);
    }
}
