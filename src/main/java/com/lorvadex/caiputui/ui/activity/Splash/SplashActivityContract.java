/*
 * Defines the splash contract: the presenter runs initWithPermissions once consent is settled, and
 * the view exposes toMain to leave the splash. Redeclaring onActivityResult as abstract forces
 * each concrete presenter to implement it.
 */
package com.lorvadex.caiputui.ui.activity.Splash;

import android.content.Context;
import android.content.Intent;

import com.lorvadex.caiputui.ui.BasePresenter;
import com.lorvadex.caiputui.ui.BaseView;

public interface SplashActivityContract {
    interface View extends BaseView {
        //跳转到MainActivity
        void toMain();
    }

    abstract class Presenter extends BasePresenter<View> {


        public Presenter(Context context) {
            super(context);
        }

        //权限确认后执行初始化
        abstract  void initWithPermissions();

        @Override
        public abstract void onActivityResult(int requestCode, int resultCode, Intent data);
    }
}
