/*
 * Fetches the recipes with one fixed tag and hands them to the home view. takeView stores the view
 * and starts the query at once. The DAO call runs on an IO thread, and the result comes back on
 * the main thread, where it is passed on only while a view is attached.
 */
package com.lorvadex.caiputui.ui.fragment;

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

public class HomeFragmentPresenter extends HomeFragmentContract.Presenter {

    private HomeFragmentContract.View mView;

    private String TAG = HomeFragmentPresenter.class.getSimpleName();

    public HomeFragmentPresenter(Context context) {
        super(context);
    }

    @Override
    public void takeView(HomeFragmentContract.View view, Bundle bundle) {
        mView = view;
        // Each attach re-runs the query, so a view attached again after dropView gets a fresh
        // list.
        init();
    }

    @Override
    public void dropView() {
        // A result that arrives after this is dropped by the null check in onNext.
        mView = null;
    }

    private void init() {
        // just(1) only triggers one map call on the IO scheduler, and its value is ignored.
        Observable.just(1).map(new Function<Integer, List<CaipuBean>>() {
            @Override
            public List<CaipuBean> apply(Integer i) throws Exception {

                // caipuBeanDao comes from BasePresenter. An exception here goes to onError, which
                // does nothing, so the view keeps its list.
                return caipuBeanDao.queryWithTAG("推荐");
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<CaipuBean>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onNext(List<CaipuBean> caipuBeans) {
                        if (null != mView) {
                            Log.d(TAG, "init onNext");
                            mView.showCaipuBean(caipuBeans);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {

                    }

                    @Override
                    public void onComplete() {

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
