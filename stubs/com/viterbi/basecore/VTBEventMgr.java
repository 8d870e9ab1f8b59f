package com.viterbi.basecore;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the ad and statistics SDK com.viterbi.basecore, which no registry serves.
 * Shows no ads: the splash and the ad before a screen end at once. Statistics are logged, and
 * recorded once init has run (after the user's consent).
 */
public class VTBEventMgr {

    private static final String TAG = "VTBEventMgr";
    private static VTBEventMgr instance;

    private final List<String> events = new ArrayList<>();
    private boolean started;

    public interface EventCallback {
        void eventFinish();
    }

    public static synchronized VTBEventMgr getInstance() {
        if (instance == null) {
            instance = new VTBEventMgr();
        }
        return instance;
    }

    public void init(Context context) {
        started = true;
        Log.d(TAG, "init");
    }

    public void statEventSplash(Activity activity, ViewGroup adLayout, EventCallback callback) {
        stat("splash " + activity.getClass().getSimpleName());
        callback.eventFinish();
    }

    public void statEventCommon(Activity activity, EventCallback callback) {
        stat("common " + activity.getClass().getSimpleName());
        callback.eventFinish();
    }

    public void statEventBanner(Activity activity, ViewGroup adLayout) {
        stat("banner " + activity.getClass().getSimpleName());
    }

    public void statEventActivity(Activity activity) {
        stat("activity " + activity.getClass().getSimpleName());
    }

    public void statEventTab(Activity activity, String tab) {
        stat("tab " + tab);
    }

    public void statEventPersonalType(Activity activity, boolean personal) {
        stat("personal " + personal);
    }

    /**
     * The statistics recorded so far, oldest first.
     */
    public synchronized List<String> getEvents() {
        return new ArrayList<>(events);
    }

    private synchronized void stat(String event) {
        Log.d(TAG, (started ? "stat " : "not started, dropped: ") + event);
        if (started) {
            events.add(event);
        }
    }
}
