/*
 * Loads recipes for one meal category, chosen by an int type, and pushes them to the view.
 * takeView and resetCaipu run the unfiltered query, and searchCaipu runs a keyword query. Both use
 * the inherited caipuBeanDao on an IO thread and deliver on the main thread, and results are
 * dropped once dropView clears mView.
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

public class BannerFragmentPresenter extends BannerFragmentContract.Presenter {

    private BannerFragmentContract.View mView;
    private int mType = 0;

    /**
     * The category tag passed to every query, set once in the constructor.
     */
    private String tag = "早餐";

    public BannerFragmentPresenter(Context context, int type) {
        super(context);
        mType = type;
        // Types 0, 1 and 2 each get their own tag; any other value, such as 3 or -1, gets the
        // fourth one.
        if (type == 0) {
            tag = "早餐";
        } else if (type == 1) {
            tag = "中餐";
        } else if (type == 2) {
            tag = "晚餐";
        } else {
            tag = "下午茶";
        }
    }

    @Override
    public void takeView(BannerFragmentContract.View view, Bundle bundle) {
        mView = view;
        // Loading starts as soon as a view is attached, so the view must be ready to receive
        // updateInfo.
        init();
    }

    @Override
    void searchCaipu(String item) {
        // just(1) only triggers a single map call, and the emitted value is ignored.
        Observable.just(1).map(new Function<Integer, List<CaipuBean>>() {
            @Override
            public List<CaipuBean> apply(Integer i) throws Exception {
                // This compares references. tag only ever holds string literals, and equal
                // literals are interned, so it is true exactly for type 0, which uses the
                // class-based query; the other types search by tag.
                return tag == "早餐" ? caipuBeanDao.searchCaipuWithClasses(tag, item) : caipuBeanDao.searchCaipuWithTag(tag, item);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<CaipuBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The loading indicator goes up when the subscription starts, before the
                        // query runs.
                        if (mView != null) {
                            mView.showLoading();
                        }
                    }

                    @Override
                    public void onNext(List<CaipuBean> caipuBeans) {
                        if (mView != null) {
                            mView.showLoading();
                            Log.d("BannerFragmentPresenter", "search onNext size:" + caipuBeans.size());
                            mView.updateInfo(caipuBeans);
                        }


                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mView != null) {
                            // A failed search only hides the loading indicator, and the view keeps
                            // its previous list.
                            mView.cancelLoading();
                        }
                    }

                    @Override
                    public void onComplete() {
                        if (mView != null) {
                            // Hides the indicator after a successful search, since onNext does
                            // not.
                            mView.cancelLoading();
                        }
                    }
                });
    }

    @Override
    void resetCaipu() {
        // Reset re-runs the same unfiltered query that runs on attach.
        init();
    }

    private void init() {
        Log.d("BannerFragmentPresenter", "init tag:" + tag);
        Observable.just(1).map(new Function<Integer, List<CaipuBean>>() {
            @Override
            public List<CaipuBean> apply(Integer i) throws Exception {

                return tag == "早餐" ? caipuBeanDao.queryWithClasses(tag) : caipuBeanDao.queryWithTag(tag);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<CaipuBean>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onNext(List<CaipuBean> beans) {
                        Log.d("BannerFragmentPresenter", "onNext size:" + beans.size());
                        if (mView != null) {
                            mView.updateInfo(beans);
                        }
                    }

                    // Query failures here leave the view unchanged.
                    @Override
                    public void onError(Throwable throwable) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void dropView() {
        // Callbacks that arrive after this find mView null and skip their update.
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
