package app.task;

import com.google.android.gms.tasks.SuccessContinuation;

/** Continues a successful Play services task with another task (SuccessContinuation). */
public interface TaskSource extends SuccessContinuation<Object, Object> {
}
