/*
 * Supplies the home header with its banner list. takeView stores the view and runs init at once;
 * init builds four fixed banner items from bundled images on an IO thread and delivers them on the
 * main thread. dropView clears the reference, so a result that arrives afterwards is discarded
 * instead of reaching a detached view. The remaining lifecycle hooks do nothing.
 */
package com.lorvadex.caiputui.ui.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.lorvadex.caiputui.R;
import com.lorvadex.caiputui.ui.adapter.view.HomeHeadBannerApapter;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class HomeHeadViewPresenter extends HomeHeadViewContract.Presenter {
    private String TAG = HomeHeadViewPresenter.class.getSimpleName();
    /**
     * Null until takeView and again after dropView; onNext reads it only after a null check.
     */
    private HomeHeadViewContract.View mView;

    public HomeHeadViewPresenter(Context context) {
        super(context);
    }

    @Override
    public void takeView(HomeHeadViewContract.View view, Bundle savedInstanceState) {
        this.mView = view;
        // Each call starts a new load, so attaching a view twice delivers the list twice.
        init();
    }

    @Override
    public void dropView() {
        this.mView = null;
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

    public void init(){
        // The emitted 1 is ignored; it only triggers the map step on the IO scheduler.
        Observable.just(1)
                .map(new Function<Integer, List<HomeHeadBannerApapter.BannerItem>>() {
                    @Override
                    public List<HomeHeadBannerApapter.BannerItem> apply(Integer integer) throws Exception {
                        List<HomeHeadBannerApapter.BannerItem> listBan = new ArrayList<>();
                        // The order of these adds is the order of the pages in the banner.
                        listBan.add(new HomeHeadBannerApapter.BannerItem(R.mipmap.aa_home_banner1, HomeHeadBannerApapter.BannerType.zaocan));
                        listBan.add(new HomeHeadBannerApapter.BannerItem(R.mipmap.aa_home_banner2, HomeHeadBannerApapter.BannerType.zhongcan));
                        listBan.add(new HomeHeadBannerApapter.BannerItem(R.mipmap.aa_home_banner3, HomeHeadBannerApapter.BannerType.wancan));
                        listBan.add(new HomeHeadBannerApapter.BannerItem(R.mipmap.aa_home_banner4, HomeHeadBannerApapter.BannerType.tiandian));

                        return listBan;
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<HomeHeadBannerApapter.BannerItem>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(List<HomeHeadBannerApapter.BannerItem> listBans) {
                        if (mView != null) {
                            Log.d(TAG, "init onNext showCategory");
                            mView.showBannerInfo(listBans);
                        }

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
