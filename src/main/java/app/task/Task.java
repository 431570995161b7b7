package app.task;

import cachekeys.KeyUpdater;

import kotlin.jvm.functions.Function0;

/** A piece of work that gives a value when invoked, and writes its part of a cache key. */
public interface Task extends Function0<Object>, KeyUpdater {
}
