/*
 * Appends one line to the log file when run; a missing directory or a failed write drops the
 * message without throwing.
 */
package app.tasks;

import app.logging2.FileLogger;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Date;

/**
 * Work posted on FileLogger's handler thread: appends one timestamped message line to the log
 * file. The kind is the posting site's task number; every kind writes the message.
 */
public final class MessageRunnable implements Runnable {
    private final String message;
    private final int kind;

    public MessageRunnable(String message, int kind) {
        this.message = message;
        this.kind = kind;
    }

    @Override
    public void run() {
        File dir = FileLogger.logDir;
        if (dir == null) {
            return;
        }
        // Creates the directory on first use; if that fails, the line is dropped.
        if (!dir.exists() && !dir.mkdirs()) {
            return;
        }
        // Append mode keeps earlier lines, and try-with-resources closes the writer even when the
        // write fails.
        try (FileWriter writer = new FileWriter(new File(dir, FileLogger.fileName), true)) {
            writer.write(FileLogger.timestampFormat.format(new Date()) + " " + message + "\n");
        } catch (IOException e) {
            // The failure is only printed, so the caller never sees it.
            e.printStackTrace();
        }
    }
}
