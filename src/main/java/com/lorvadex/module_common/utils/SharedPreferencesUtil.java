/*
 * Stores a single consent flag in a private preferences file. Reads default to false, so a fresh
 * install or cleared data counts as not agreed.
 */
package com.lorvadex.module_common.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps the user's consent to the privacy policy and the user agreement.
 */
public class SharedPreferencesUtil {

    private static final String PREFS_NAME = "module_common";
    private static final String KEY_AGREE_PRIVACY = "agree_privacy";

    private static SharedPreferences getPreferences(Context context) {
        // Going through the application context gives every caller the same file, whatever Context
        // it passes.
        return context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /**
     * False until the user has agreed.
     */
    public static boolean getAgreePrivacy(Context context) {
        return getPreferences(context).getBoolean(KEY_AGREE_PRIVACY, false);
    }

    public static void setAgreePrivacy(Context context, boolean agree) {
        // apply updates the in-memory value at once and writes to disk in the background, so an
        // immediate getAgreePrivacy already sees the new value.
        getPreferences(context).edit().putBoolean(KEY_AGREE_PRIVACY, agree).apply();
    }
}
