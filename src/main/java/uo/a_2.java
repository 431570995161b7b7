/*
 * Every thread it makes shares the name a. newThread wraps the runnable in a DispatchTask that is
 * given this factory, so c and d are read from the factory when the thread runs rather than set on
 * the Thread here.
 */
package uo;

import android.os.StrictMode;

import java.util.concurrent.ThreadFactory;

import app.task.DispatchTask;

/**
 * A thread factory whose threads run at priority [c] under thread policy [d] (DispatchTask kind 4
 * applies both before the task starts).
 */
public class a_2 implements ThreadFactory {
    public final String a;
    public final int c;
    public final StrictMode.ThreadPolicy d;

    public a_2(String name, int priority, StrictMode.ThreadPolicy policy) {
        this.a = name;
        this.c = priority;
        this.d = policy;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        return new Thread(new DispatchTask(this, 4, runnable), a);
    }
}
