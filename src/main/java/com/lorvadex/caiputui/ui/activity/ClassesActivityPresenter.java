/*
 * Loads all recipes for the category screen and filters them by category in memory. takeView
 * stores the view and runs init, which pushes a fixed list of category names at once and shows
 * loading. It then queries every recipe from caipuBeanDao on an IO thread and delivers the result
 * on the main thread. That result is cached in mListData, and selectCaipuWith filters the cache,
 * so it does nothing until the load has arrived. dropView nulls the view, and each callback checks
 * for null before touching it.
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

import java.util.ArrayList;
import java.util.List;

public class ClassesActivityPresenter extends ClassesActivityContract.Presenter {


    private String TAG = ClassesActivityPresenter.class.getSimpleName();
    private ClassesActivityContract.View mView;
    /**
     * Stays null until the first database load reaches onNext while a view is attached;
     * selectCaipuWith returns early while it is null.
     */
    private List<CaipuBean> mListData;

    public ClassesActivityPresenter(Context context) {
        super(context);
    }

    @Override
    public void takeView(ClassesActivityContract.View view, Bundle data) {
        mView = view;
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

    @Override
    public void selectCaipuWith(String clazz) {
        // A tap before the load finishes is ignored rather than showing an empty list.
        if (mListData == null) { return;}
        List<CaipuBean> lists = new ArrayList<>();
        for (CaipuBean caipu : mListData) {
            // Exact string match: tapping the fourth name returns only recipes whose classes field
            // equals that name exactly, and a name with no matches yields an empty list that is
            // still sent to the view.
            if (caipu.classes.equals(clazz)) {
                lists.add(caipu);
            }
        }
        if (mView != null) {
            mView.updateCaipuInfo(lists);
        }
    }

    private void init() {

        // Thirteen hard-coded category names in display order; selectCaipuWith compares recipes
        // against these same strings.
        List<String> classes = new ArrayList<>();
        classes.add("川菜");
        classes.add("湘菜");
        classes.add("粤菜");
        classes.add("东北菜");
        classes.add("赣菜");
        classes.add("淮扬菜");
        classes.add("徽菜");
        classes.add("客家菜");
        classes.add("鲁菜");
        classes.add("闽菜");
        classes.add("苏菜");
        classes.add("西北菜");
        classes.add("浙菜");
        if (mView != null) {
            Log.d(TAG,"init onNext");
            mView.updateClassesInfo(classes);
            mView.showLoading();
        }

        // just(1) is only a trigger: the mapped function ignores its input and runs the query, so
        // with subscribeOn(Schedulers.io()) the database read happens off the main thread.
        Observable<List<CaipuBean>> observable = Observable.just(1).map(new Function<Integer, List<CaipuBean>>() {
            @Override
            public List<CaipuBean> apply(Integer integer) throws Exception {
                return caipuBeanDao.queryAll();
            }
        });
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<List<CaipuBean>>() {
            @Override
            public void onSubscribe(Disposable disposable) {

            }

            @Override
            public void onNext(List<CaipuBean> caipuBeans) {
                if (mView != null) {
                    mView.cancelLoading();
                    Log.d(TAG,"init onNext");
                    // The cache is only set while a view is attached, so a result arriving after
                    // dropView is discarded entirely.
                    mListData = caipuBeans;
                    mView.updateCaipuInfo(caipuBeans);
                }
            }

            @Override
            public void onError(Throwable throwable) {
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



}
