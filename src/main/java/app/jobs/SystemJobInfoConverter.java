/*
 * Keeps the work configuration and a ComponentName naming WorkManager's SystemJobService. The name
 * is built from the application context, so it does not depend on the context passed in.
 */
package app.jobs;

import android.content.ComponentName;
import android.content.Context;

import androidx.work.impl.background.systemjob.SystemJobService;

import workruntime.TileContext;
import workruntime.WorkLogger;

public final class SystemJobInfoConverter
{

    /**
     * The log tag is built by WorkLogger.tagWithPrefix from the class name.
     */
    public static final String TAG = WorkLogger.tagWithPrefix( "SystemJobInfoConverter" );

    public final TileContext workConfig;

    public final ComponentName componentName;

    public SystemJobInfoConverter ( Context context, TileContext workConfig )
    {
        this.workConfig = workConfig;
        componentName = new ComponentName( context.getApplicationContext(), SystemJobService.class);
    }

}
