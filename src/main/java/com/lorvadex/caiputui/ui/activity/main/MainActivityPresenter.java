/*
 * Main-screen presenter that only records its view and context; every lifecycle hook except
 * takeView is empty.
 */
package com.lorvadex.caiputui.ui.activity.main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public class MainActivityPresenter extends MainActivityContract.Presenter {

    private MainActivityContract.View mView;

    private Context mContext;

    public MainActivityPresenter(Context context) {
        super(context);
        mContext = context;
    }

    @Override
    public void takeView(MainActivityContract.View view, Bundle bundle) {
        // The bundle is not read, and the view stays held until another takeView call replaces it.
        mView = view;
    }

    @Override
    public void dropView() {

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
