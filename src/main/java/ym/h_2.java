/*
 * Completes one Play services task from outside: a succeeds it, the nested Outcome fails it or
 * hands the task to listeners.
 */
package ym;

import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Play services' TaskCompletionSource under the app's name: a(result) setResult; a.m(exception)
 * fails the task.
 */
public final class h_2 {
    public final TaskCompletionSource<Object> real = new TaskCompletionSource<>();
    /**
     * Outcome shares real, so both sides complete the same task.
     */
    public final Outcome a = new Outcome(real);

    public void a(Object result) {
        // A task completes only once: a second setResult or setException throws
        // IllegalStateException.
        real.setResult(result);
    }

    /** The task side: m(exception) setException. */
    public static final class Outcome {
        private final TaskCompletionSource<Object> source;

        Outcome(TaskCompletionSource<Object> source) {
            this.source = source;
        }

        public void m(Exception exception) {
            source.setException(exception);
        }

        public com.google.android.gms.tasks.Task<Object> task() {
            return source.getTask();
        }
    }
}
