/*
 * Holds the view passed to takeView and runs a delayed cache clear for it. clearCache shows a
 * loading message, waits three seconds on an RxJava timer, then on the main thread hides the
 * loading state, clears the cache through CacheUtil and reports success. The other lifecycle hooks
 * are empty, and dropView leaves mView as it was set.
 */
package com.lorvadex.caiputui.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.lorvadex.caiputui.util.CacheUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class MineFragmentPresenter extends MineFragmentContract.Presenter {

    private String TAG = MineFragmentPresenter.class.getSimpleName();
    private MineFragmentContract.View mView;

    public MineFragmentPresenter(Context context) {
        super(context);
    }

    @Override
    public void dropView() {

    }

    @Override
    public void takeView(MineFragmentContract.View view, Bundle data) {
        mView = view;
    }

    @Override
    public void clearCache() {

        if (mView != null) {
            mView.showLoading("正在清理");
        }

        // timer emits a single 0L after three seconds and then completes; observeOn moves onNext,
        // onError and onComplete to the Android main thread, so the view calls below run on the UI
        // thread.
        Observable.timer(3,TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Long aLong) {

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mView != null) {
                            mView.cancelLoading();
                        }
                    }

                    @Override
                    public void onComplete() {
                        if (mView != null) {
                            mView.cancelLoading();
                            CacheUtil.clearAllCache(context);
                            try {
                                CacheUtil.getTotalCacheSize(context);
                            } catch (Exception e) {
                            }

                            mView.showMessage("清理成功");
                        }
                    }
                });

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
