/*
 * Application entry point. On start it keeps itself in a static field and reads the store channel
 * from the manifest meta-data. It starts the statistics SDK right away only when privacy consent
 * was stored on an earlier launch; otherwise initThirdSdk waits to be called.
 */
package com.lorvadex.caiputui;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import com.lorvadex.module_common.utils.SharedPreferencesUtil;
import com.viterbi.basecore.VTBEventMgr;

public class App extends Application {

    private static final String TAG = App.class.getSimpleName();

    /**
     * Set in onCreate, so getApplication returns null until this process's Application has been
     * created.
     */
    private static App application;

    /**
     * Store channel, from the VITERBI_APP_CHANNEL meta-data of the manifest.
     */
    public static String viterbi_app_channel;

    @Override
    public void onCreate() {
        super.onCreate();
        application = this;
        try {
            ApplicationInfo info = getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
            viterbi_app_channel = info.metaData.getString("VITERBI_APP_CHANNEL");
        } catch (PackageManager.NameNotFoundException e) {
            // When the lookup fails, the channel stays null and startup carries on.
            Log.e(TAG, "channel not found", e);
        }
        // A user who agreed on an earlier launch is not asked again, so the SDK starts here.
        if (SharedPreferencesUtil.getAgreePrivacy(this)) {
            initThirdSdk();
        }
    }

    public static App getApplication() {
        return application;
    }

    /**
     * Starts what waits for the user's consent to the privacy policy: the statistics SDK.
     */
    public void initThirdSdk() {
        VTBEventMgr.getInstance().init(this);
    }
}
