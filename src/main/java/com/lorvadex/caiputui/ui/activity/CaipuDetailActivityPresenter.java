/*
 * Loads one CaipuBean by the id in the bundle given to takeView and passes it to the view, and
 * toggles that bean's favourite flag. Both jobs run the dao call on the io scheduler and deliver
 * on the main thread. Every callback checks mView for null, since dropView clears it. takeView
 * must come first, as init reads mBundle and mView.
 */
package com.lorvadex.caiputui.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.lorvadex.caiputui.model.CaipuBean;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class CaipuDetailActivityPresenter extends CaipuDetailActivityContract.Presenter {

  private CaipuDetailActivityContract.View mView;
  private Bundle mBundle;

  public CaipuDetailActivityPresenter(Context context) {
    super(context);
  }

  @Override
  void updateBeanStatus(CaipuBean bean) {
    if (mView != null) {
      // An empty message, so the dialog shows with no text.
      mView.showLoading("");
    }
    // Waits a fixed two seconds, then flips isShoucang on the passed bean and writes only that
    // flag by id.
    Observable.just(1).delay(2, TimeUnit.SECONDS).doOnNext(new Consumer<Integer>() {
      @Override
      public void accept(Integer integer) throws Exception {
        // Only 1 counts as set, so 1 becomes 0 and any other value becomes 1.
        if (bean.isShoucang == 1) {
          bean.isShoucang = 0;
        } else {
          bean.isShoucang = 1;
        }
        caipuBeanDao.updateBeanShoucang(bean.id, bean.isShoucang);
      }
    }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Integer>() {
          @Override
          public void onSubscribe(Disposable d) {

          }

          @Override
          public void onNext(Integer integer) {

          }

          @Override
          public void onError(Throwable e) {
            // The dialog is closed whether the write fails or completes.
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
        }
    );
  }

  @Override
  public void takeView(CaipuDetailActivityContract.View view, Bundle bundle) {
    mView = view;
    mBundle = bundle;
    init();
  }

  @Override
  public void dropView() {
    // The favourite write still ends; only the view is no longer told.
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

  public void init() {
    // -1 remains only when no bundle was given or its "id" is -1, and then no query runs.
    int id = -1;
    if (mBundle != null) {
      id = mBundle.getInt("id");
    }
    if (id == -1) {
      mView.showMessage("解析数据出错");
      return;
    }

    // A separate local copy, because the anonymous class below needs an effectively final value.
    int finalId = id;
    Observable.just(1).map(new Function<Integer, List<CaipuBean>>() {

      @Override
      public List<CaipuBean> apply(Integer integer) throws Exception {
        // Runs on the io thread through subscribeOn.
        return caipuBeanDao.queryWith(finalId);
      }
    }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<List<CaipuBean>>() {
      @Override
      public void onSubscribe(Disposable d) {

      }

      @Override
      public void onNext(List<CaipuBean> caipuBeans) {
        if (mView != null) {
          mView.cancelLoading();
          // Only the first row is used; an empty result shows a message instead.
          if (caipuBeans.size() > 0) {
            CaipuBean bean = caipuBeans.get(0);
            mView.updateInfo(bean);
            // After the row is shown, writes 1 through updateBeanLiulan for this id.
            caipuBeanDao.updateBeanLiulan(bean.id, 1);
          } else {
            mView.showMessage("没有找到对应数据");
          }
        }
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
        }
      }
    });
  }
}
