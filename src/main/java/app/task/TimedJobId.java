/*
 * Immutable pairing of an int job id with a long timestamp.
 */
package app.task;

public final class TimedJobId {

    public final long timestamp;

    public final int jobId;

    public TimedJobId(int jobId, long timestamp) {
        this.jobId = jobId;
        this.timestamp = timestamp;
    }
}
