/*
 * Declares hooks for starting and stopping scheduled jobs and handling intents.
 */
package app.measurement;

import android.app.job.JobParameters;
import android.content.Intent;

public interface ServiceCallback {
	void startJob(JobParameters job);

	boolean stopJob(int id);

	void handleIntent(Intent intent);
}
