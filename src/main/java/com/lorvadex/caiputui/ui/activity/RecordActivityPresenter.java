/*
 * Loads and deletes the recipes for the record screen, choosing which set by mCurrentType.
 * takeView reads "type" from the extras bundle. init then queries favourites for 1 or history for
 * 2 on an IO thread and sends the title and list to the view on the main thread. deleteModel
 * clears the matching flag on each bean, writes them back with caipuBeanDao.insert, then tells the
 * view which beans went. Each callback checks mView first, so results arriving after dropView are
 * ignored.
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
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;

public class RecordActivityPresenter extends RecordActivityContract.Presenter {


    private String TAG = RecordActivityPresenter.class.getSimpleName();
    private RecordActivityContract.View mView;
    // 1 = favorites, 2 = browsing history
    private int mCurrentType = -1;
    /**
     * Set by the query function before it returns the list, then read in onNext when that list
     * arrives.
     */
    private String title = "";

    public RecordActivityPresenter(Context context) {
        super(context);
    }

    @Override
    void deleteModel(final List<CaipuBean> beansList) {
        // The doOnNext body runs on the IO thread chosen by subscribeOn, so the flag changes and
        // the database write stay off the main thread.
        Observable<Integer> observable = Observable.just(1).doOnNext(new Consumer<Integer>() {
            @Override
            public void accept(Integer integer) throws Exception {
                for (CaipuBean caipu : beansList) {
                    // Type 1 clears the favourite flag; any other value, including the default -1,
                    // clears the browsing flag.
                    if (mCurrentType == 1) {
                        caipu.isShoucang = 0;
                    } else {
                        caipu.isliulan = 0;
                    }
                }
                // Writes the changed beans back through insert rather than deleting rows.
                caipuBeanDao.insert(beansList);
            }
        });
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Integer>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                // onSubscribe runs on the subscribing thread, here the main thread, so the loading
                // message appears before the IO work starts.
                if (mView != null) {
                    mView.showLoading("正在删除");
                }
            }

            @Override
            public void onNext(Integer integer) {
                if (mView != null) {
                    // Passes back the same list the activity sent, so the view removes exactly the
                    // beans it selected.
                    mView.showDeleteStatus(beansList);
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

    @Override
    public void takeView(RecordActivityContract.View view, Bundle data) {
        mView = view;
        // With no extras the type stays -1, so init finds no list.
        if (data != null) {
            mCurrentType = data.getInt("type");
        }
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

        Observable<List<CaipuBean>> observable = Observable.just(1).map(new Function<Integer, List<CaipuBean>>() {
            @Override
            public List<CaipuBean> apply(Integer integer) throws Exception {
                // For a type other than 1 or 2 the list stays null; a null returned from map fails
                // the stream, so onError runs and only the loading state is cleared.
                List<CaipuBean> list = null;
                title = "收藏";
                if (mCurrentType == 1) {
                    list = caipuBeanDao.queryShoucang();
                    title = "收藏";
                } else if (mCurrentType == 2) {
                    list = caipuBeanDao.queryRecord();
                    title = "浏览记录";
                }
                return list;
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
                    Log.d(TAG, "init onNext");
                    mView.updateTitle(title);
                    mView.updateInfo(caipuBeans);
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
