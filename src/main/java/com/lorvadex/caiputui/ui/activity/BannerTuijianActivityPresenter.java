/*
 * Presenter for the banner tab screen that keeps the view given to takeView and leaves every other
 * hook, searchCaipu included, empty.
 */
package com.lorvadex.caiputui.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public class BannerTuijianActivityPresenter extends BannerTuijianActivityContract.Presenter {

    private BannerTuijianActivityContract.View mView;


    public BannerTuijianActivityPresenter(Context context) {
        super(context);
    }

    @Override
    public void takeView(BannerTuijianActivityContract.View view,Bundle bundle) {
        // The bundle is ignored; only the view reference is kept.
        mView = view;
    }

    @Override
    public void dropView() {

    }

    @Override
    void searchCaipu(String name) {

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
