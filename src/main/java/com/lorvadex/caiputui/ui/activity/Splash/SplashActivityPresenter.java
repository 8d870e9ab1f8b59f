/*
 * Holds the splash view between takeView and dropView, and when initWithPermissions runs, tells
 * that view to open the main screen. The other lifecycle hooks do nothing.
 */
package com.lorvadex.caiputui.ui.activity.Splash;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/**
 * Once the privacy agreement is confirmed, sends the view on to the main screen.
 */
public class SplashActivityPresenter extends SplashActivityContract.Presenter {

    private String TAG = SplashActivityPresenter.class.getSimpleName();
    private SplashActivityContract.View mView;

    public SplashActivityPresenter(Context context) {
        super(context);
    }

    /**
     * Only the view is kept; the bundle is ignored.
     */
    @Override
    public void takeView(SplashActivityContract.View view, Bundle bundle) {
        mView = view;
    }

    @Override
    void initWithPermissions() {
        // Does nothing when no view is attached, either before takeView or after dropView.
        if (mView != null) {
            mView.toMain();
        }
    }

    @Override
    public void dropView() {
        mView = null;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    @Override
    public void pauseView() {

    }

    @Override
    public void resumeView() {

    }
}
