/*
 * Logs a failed geofence task under the geo_register tag and names the action from the request
 * kind; nothing is retried.
 */
package app.listener;

import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnFailureListener;

/**
 * Failure listener of the geofence client's tasks; [kind] names the request (14 register,
 * 15 remove). The failure is logged and otherwise ignored.
 */
public final class TaskFailureListener implements OnFailureListener {
    public final int kind;

    public TaskFailureListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onFailure(@NonNull Exception e) {
        // Any kind other than 14 is logged as remove: 15 gives "remove geofences failed".
        Log.w("geo_register", (kind == 14 ? "add" : "remove") + " geofences failed", e);
    }
}
