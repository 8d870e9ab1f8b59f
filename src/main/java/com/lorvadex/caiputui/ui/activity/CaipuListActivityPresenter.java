/*
 * Picks a query by the "type" in the bundle from takeView, runs it on the io scheduler and passes
 * the title and rows to the view on the main thread. Types 1 to 3 query a fixed tag or class, type
 * 4 searches by the bundle's "search" string, and any other type yields no list. title is written
 * on the io thread and read in the callbacks. mView is checked for null since dropView clears it.
 */
package com.lorvadex.caiputui.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.lorvadex.caiputui.model.CaipuBean;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;

public class CaipuListActivityPresenter extends CaipuListActivityContract.Presenter {

    private CaipuListActivityContract.View mView;
    private Bundle mBundle;
    private String TAG = CaipuListActivityPresenter.class.getSimpleName();
    /**
     * Stays -1 without a bundle; Bundle.getInt gives 0 for a missing key, and neither value
     * matches a query branch.
     */
    private int mCurrentType = -1;
    private String title = "";

    public CaipuListActivityPresenter(Context context) {
        super(context);
    }

    @Override
    public void takeView(CaipuListActivityContract.View view, Bundle bundle) {
        mView = view;
        mBundle = bundle;
        if (mBundle != null) {
            mCurrentType = mBundle.getInt("type");
        }
        Log.d(TAG, "takeView currentType:" + mCurrentType);
        init();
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

    private void init() {
        if (mView != null) {
            mView.showLoading();
        }
        Observable.just(1).map(new Function<Integer, List<CaipuBean>>() {

            @Override
            public List<CaipuBean> apply(Integer integer) throws Exception {
                List<CaipuBean> data = null;
                // Default title, kept when no branch below matches.
                title = "流行";
                if(mCurrentType == 1){
                    data = caipuBeanDao.queryWithTAG("流行");
                    title = "本周流行";
                }else if(mCurrentType == 2){
                    // With type 2, for example, rows come from queryWithClasses("甜品") and the
                    // title becomes "甜品".
                    data = caipuBeanDao.queryWithClasses("甜品");
                    title = "甜品";
                }else if(mCurrentType == 3){
                    data = caipuBeanDao.queryWithClasses("家常菜");
                    title = "家常菜";
                }else if (mCurrentType == 4){
                    title = mBundle.getString("search");
                    // A null or empty search string returns no list, and title is left null.
                    if(title == null || title.isEmpty()){
                        return data;
                    }
                    data = caipuBeanDao.searchCaipuWith(title);

                }
                // RxJava 3 rejects a null from map, so a null data goes to onError: the title is
                // still set and the dialog closed, but the list is never updated.
                return data;
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<List<CaipuBean>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(List<CaipuBean> caipuBeans) {
                if (mView != null) {
                    // The dialog shows again here; onComplete, which follows onNext, closes it.
                    mView.showLoading();
                    mView.updateTitle(title);
                    mView.updateCaipuBean(caipuBeans);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mView != null) {
                    // The title is set on failure as well as on completion, so it is shown either
                    // way.
                    mView.updateTitle(title);
                    mView.cancelLoading();
                }
            }

            @Override
            public void onComplete() {
                if (mView != null) {
                    mView.updateTitle(title);
                    mView.cancelLoading();
                }
            }
        });
    }
}
