/*
 * Static pass-throughs that return, from a job's JobParameters, the content authorities and the
 * URIs whose change triggered the job.
 */
package app.jobs;

import android.app.job.JobParameters;
import android.net.Uri;

public abstract class JobParametersHelper
{

    public static String[] getTriggeredContentAuthorities(JobParameters parameters)
    {
        return parameters.getTriggeredContentAuthorities();
    }

    public static Uri[] getTriggeredContentUris(JobParameters parameters)
    {
        return parameters.getTriggeredContentUris();
    }

}
