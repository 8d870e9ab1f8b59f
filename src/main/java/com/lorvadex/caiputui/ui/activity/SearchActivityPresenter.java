/*
 * Supplies the search screen's data and saves searches. takeView stores the view and runs init,
 * which pushes a fixed list of nine hot keywords at once. It then loads the stored history off the
 * main thread and delivers it back on the main thread. searchCaipu adds a keyword to history only
 * when a lookup finds no row with that name. dropView clears the view, and each callback checks it
 * for null before use.
 */
package com.lorvadex.caiputui.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.lorvadex.caiputui.model.SearchHistoryItemBean;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class SearchActivityPresenter extends SearchActivityContract.Presenter {

    private String TAG = SearchActivityPresenter.class.getSimpleName();
    private SearchActivityContract.View mView;


    public SearchActivityPresenter(Context context) {
        super(context);
    }

    @Override
    void searchCaipu(String keyword) {
        SearchHistoryItemBean bean = new SearchHistoryItemBean();
        bean.name = keyword;
        //如果搜索字符串不存在 保存入数据库
        if (historyItemBeanDao.queryItemExist(keyword).size() <= 0) {
            historyItemBeanDao.insert(bean);
        }
    }

    @Override
    public void takeView(SearchActivityContract.View view, Bundle bundle) {
        // The bundle is ignored; only the view reference is kept.
        mView = view;

        init();
    }

    @Override
    public void dropView() {
        mView = null;
    }

    private void init() {
        //固定的热门搜索词
        List<String> newlist = new ArrayList<>();
        newlist.add("手撕包菜");
        newlist.add("鸽子");
        newlist.add("鸡汤");
        newlist.add("红烧茄子");
        newlist.add("排骨");
        newlist.add("可乐鸡翅");
        newlist.add("虾");
        newlist.add("盐焗鸡");
        newlist.add("牛肉");
        // Delivered before the history query starts, so the hot grid fills even if the query
        // fails.
        if (mView != null) {
            mView.updateHotItem(newlist);
        }
        // The emitted 1 is only a trigger: map ignores it and runs queryAll on an io thread, and
        // observeOn moves the result back to the main thread for the view.
        Observable.just(1)
                .map(new Function<Integer, List<SearchHistoryItemBean>>() {
                    @Override
                    public List<SearchHistoryItemBean> apply(Integer integer) throws Exception {
                        return historyItemBeanDao.queryAll();
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<SearchHistoryItemBean>>() {


                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(List<SearchHistoryItemBean> historyItems) {
                        // Null when the activity was destroyed while the query ran.
                        if (mView != null) {
                            mView.cancelLoading();
                            Log.d(TAG,"init onNext");
                            mView.updateHistoryItem(historyItems);
                        }

                    }

                    // A failed query clears the loading state and leaves the history grid
                    // unchanged.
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
                        }

                    }
                });

    }

    /**
     * Lifecycle hooks from BasePresenter that need no work here.
     */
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
