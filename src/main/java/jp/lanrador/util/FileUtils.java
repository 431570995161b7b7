/*
 * One static helper that deletes a file and reports failure by exception.
 */
package jp.lanrador.util;

import java.io.File;
import java.io.IOException;

/**
 * File helpers for the SDK's storage files.
 */
public class FileUtils {
    /**
     * Deletes the file at the path; a missing file is not an error, a file that stays fails.
     */
    public static void delete(String path) throws IOException {
        File file = new File(path);
        // File.delete removes a directory only when it is empty, so a non-empty directory throws
        // here.
        if (file.exists() && !file.delete()) {
            throw new IOException("Could not delete " + path);
        }
    }
}
