/*
 * Adds up the byte size of the internal cache folder and, while external storage is mounted, the
 * external one, then scales the total to KB, MB or GB with one decimal. Clearing walks the same
 * two folders. Both the size walk and the delete walk are recursive and treat a null folder as
 * empty.
 */
package com.lorvadex.caiputui.util;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.util.Locale;

/**
 * The app's cache folders: the internal one and, when external storage is mounted, the external
 * one.
 */
public class CacheUtil {

    /**
     * Size of both cache folders as text, e.g. "0.0KB" or "1.2MB".
     */
    public static String getTotalCacheSize(Context context) throws Exception {
        // getFolderSize counts file bytes only and adds nothing for a directory itself, so an
        // empty cache gives 0 and "0.0KB".
        long cacheSize = getFolderSize(context.getCacheDir());
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            cacheSize += getFolderSize(context.getExternalCacheDir());
        }
        // Example: 1,258,291 bytes gives 1228.8 KB, which is not under 1024, so the result is
        // 1258291 / 1048576, shown as "1.2MB".
        double kiloByte = cacheSize / 1024d;
        if (kiloByte < 1024) {
            // Locale.US keeps a dot as the decimal separator whatever the device language.
            return String.format(Locale.US, "%.1fKB", kiloByte);
        }
        double megaByte = kiloByte / 1024;
        if (megaByte < 1024) {
            return String.format(Locale.US, "%.1fMB", megaByte);
        }
        return String.format(Locale.US, "%.1fGB", megaByte / 1024);
    }

    /**
     * Deletes everything inside both cache folders; the folders themselves stay.
     */
    public static void clearAllCache(Context context) {
        deleteContents(context.getCacheDir());
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            deleteContents(context.getExternalCacheDir());
        }
    }

    private static void deleteContents(File dir) {
        // getExternalCacheDir gives null when the storage is not available.
        File[] children = dir == null ? null : dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            // Children are emptied first because File.delete only removes a directory that is
            // already empty.
            deleteContents(child);
            child.delete();
        }
    }

    private static long getFolderSize(File file) {
        if (file == null) {
            return 0;
        }
        // listFiles gives null for a plain file, so that case returns the file's length; a
        // directory recurses over its entries instead.
        File[] children = file.listFiles();
        if (children == null) {
            return file.length();
        }
        long size = 0;
        for (File child : children) {
            size += getFolderSize(child);
        }
        return size;
    }
}
