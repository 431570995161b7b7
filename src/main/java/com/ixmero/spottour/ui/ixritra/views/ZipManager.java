/*
 * Packs a list of files into a single zip archive kept in the app's cache and unpacks zip archives
 * into a folder. getDirectory builds the cache folder path and creates the folder that zip writes
 * into. zip first empties that folder through deleteDirectory, so after each call only the newest
 * archive is left there. unzip works on whatever paths the caller passes and does not use the
 * cache folder.
 */
package com.ixmero.spottour.ui.ixritra.views;

import android.content.Context;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

public class ZipManager {
    /**
     * Size in bytes (6144) of the copy buffer in zip and of the buffered stream wrapping each
     * source file.
     */
    private static int BUFFER_SIZE = 6 * 1024;

    /**
     * Empties the folder from getDirectory, which creates it if needed, by deleting each entry
     * listed directly in it; zip calls this before writing a new archive.
     */
    private static void deleteDirectory(Context context) {
        File zipDirer = new File(getDirectory(context));
        if (zipDirer.exists()) {
            for (String file : zipDirer.list())
                new File(zipDirer, file).delete();
        }
    }

    public static String getDirectory(Context context) {
        // The path ends in a separator so callers can append a file name directly, as zip does.
        String zipDirectory = context.getCacheDir() + "/" + "SpotTours" + "/" + "zip" + "/";
        File file = new File(zipDirectory);

        if (!file.exists()) {
            // Returns null when the folder does not exist and cannot be created.
            if (!file.mkdirs()) return null;
        }

        return zipDirectory ;
    }

    /**
     * Reads a whole file into an array sized by the file's length; on an I/O error the stack trace
     * is printed and the array is returned as it stands.
     */
    private static byte[] readBytesFromFile(String filePath) {

        FileInputStream fileInputStream = null;
        byte[] bytesArray = null;

        try {

            File file = new File(filePath);
            bytesArray = new byte[(int) file.length()];

            //read file into bytes[]
            fileInputStream = new FileInputStream(file);
            fileInputStream.read(bytesArray);

        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (fileInputStream != null) {
                try {
                    fileInputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

        }

        return bytesArray;

    }

    /**
     * Unzip it
     *
     * @param zipFile      input zip file
     * @param output zip file output folder
     */
    public static void unzip(String zipFile, String output) throws IOException {

        try {
            File folder = new File(output);
            if (!folder.isDirectory()) {
                folder.mkdirs();
            }

            // Canonical output folder with a trailing separator, used below as the prefix each
            // entry path must start with; the trailing separator keeps a sibling folder such as
            // out2 from matching out.
            String outputPath = folder.getCanonicalPath() + File.separator;

            try (ZipInputStream zipInputStream = new ZipInputStream(new FileInputStream(zipFile))) {
                ZipEntry zipEntry = null;
                while ((zipEntry = zipInputStream.getNextEntry()) != null) {
                    String entryName = output + File.separator + zipEntry.getName();
                    File entryFile = new File(entryName);
                    // Entries whose resolved path falls outside the output folder, for example a
                    // name starting with ../, are skipped rather than written.
                    if (!entryFile.getCanonicalPath().startsWith(outputPath)) {
                        zipInputStream.closeEntry();
                        continue;
                    }
                    if (zipEntry.isDirectory()) {
                        if (!entryFile.isDirectory()) {
                            entryFile.mkdirs();
                        }

                    } else {
                        // Creates the parent folders of a file entry even when no directory entry
                        // for them came earlier in the archive.
                        entryFile.getParentFile().mkdirs();
                        // Passing false overwrites any existing file at that path instead of
                        // appending to it.
                        try (FileOutputStream fileOutputStream = new FileOutputStream(entryFile, false)) {
                            int b;
                            // read returns -1 at the end of the current entry, not of the archive,
                            // so each file gets only its own bytes.
                            while ((b = zipInputStream.read()) != -1) {
                                fileOutputStream.write(b);
                            }
                            zipInputStream.closeEntry();
                        }
                    }
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
            // The stack trace is printed and the same exception rethrown, so callers still see the
            // failure.
            throw e;
        }
    }

    /**
     * Zip it
     *
     * @param srcFilesUri source files
     * @param fileName name of the zip file created in the zip directory
     */

    public static void zip(Context context, List<String> srcFilesUri, String fileName) throws IOException {

        // Removes earlier archives from the cache folder before the new one is created.
        deleteDirectory(context);

        File file = new File(getDirectory(context) + fileName);
        file.createNewFile();
        // Closing this stream after the loop writes the zip's central directory; the archive is
        // incomplete until then.
        try (ZipOutputStream zos = new ZipOutputStream(new BufferedOutputStream(new FileOutputStream(file)))) {
            byte data[] = new byte[BUFFER_SIZE];

            //Zip File Name from File Path
            for (String srcFileUri : srcFilesUri) {

                FileInputStream fi = new FileInputStream(srcFileUri);
                BufferedInputStream origin = new BufferedInputStream(fi, BUFFER_SIZE);

                try {
                    // Only the part after the last "/" becomes the entry name, so two sources with
                    // the same file name in different folders fail with a duplicate-entry error.
                    ZipEntry entry = new ZipEntry(srcFileUri.substring(srcFileUri.lastIndexOf("/") + 1));
                    zos.putNextEntry(entry);
                    int count;

                    // Copies in chunks of up to BUFFER_SIZE bytes and writes only the count
                    // actually read, so a 10000-byte file goes in as 6144 and then 3856 bytes.
                    while ((count = origin.read(data, 0, BUFFER_SIZE)) != -1) {
                        zos.write(data, 0, count);
                    }
                } catch (Exception e) {
                    throw e;
                } finally {
                    // Closes each source stream even when copying fails, before the error
                    // propagates.
                    origin.close();
                }

            }
        }
    }


}
