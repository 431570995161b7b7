/*
 * A static pass-through that returns the network recorded in a job's JobParameters.
 */
package app.jobs;

import android.app.job.JobParameters;
import android.net.Network;

public abstract class JobNetworkHelper
{

    public static Network getNetwork ( JobParameters parameters )
    {
        return parameters.getNetwork();
    }

}
