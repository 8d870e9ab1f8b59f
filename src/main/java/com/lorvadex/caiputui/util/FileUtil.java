/*
 * Loads an asset file into memory in 4 KB reads and decodes all the bytes in one go, logging and
 * returning null on any I/O failure.
 */
package com.lorvadex.caiputui.util;

import android.content.Context;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class FileUtil {

    private static String TAG = FileUtil.class.getSimpleName();

    /**
     * Reads a whole file from the assets as text in the given charset; null if it cannot be read.
     */
    public static String getFileText(Context context, String fileName, String charset) {
        try (InputStream in = context.getAssets().open(fileName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            // Decoding happens once at the end, so a multi-byte character split across two reads
            // stays whole. An unknown charset name throws UnsupportedEncodingException, which is
            // an IOException, so it also ends in null.
            return out.toString(charset);
        } catch (IOException e) {
            Log.e(TAG, "getFileText " + fileName, e);
            return null;
        }
    }
}
