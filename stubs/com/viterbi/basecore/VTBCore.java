package com.viterbi.basecore;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the ad and statistics SDK com.viterbi.basecore, which no registry serves.
 * Shows no ads: init reports at once that it has finished.
 */
public class VTBCore {

    private static final String TAG = "VTBCore";

    public interface VTBCoreInitCallback {
        void initFinish();
    }

    public static void init(Context context, String channel, VTBCoreInitCallback callback) {
        Log.d(TAG, "init channel:" + channel);
        callback.initFinish();
    }
}
