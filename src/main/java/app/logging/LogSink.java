package app.logging;

/** Where a bitmap handler may write what it did; its callers read nothing from it. */
public interface LogSink {
}
