/*
 * A static forward that builds WorkManager's prefixed log tag for a given tag.
 */
package workruntime;

import androidx.work.Logger;

/**
 * WorkManager's logger helpers: hands on to androidx.work.Logger.
 */
public final class WorkLogger {
    private WorkLogger() {
    }

    public static String tagWithPrefix(String tag) {
        return Logger.tagWithPrefix(tag);
    }
}
