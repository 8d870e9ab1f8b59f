/*
 * Contract for the detail screen: the view shows a CaipuBean through updateInfo, and the presenter
 * flips a bean's favourite state through updateBeanStatus.
 */
package com.lorvadex.caiputui.ui.activity;

import android.content.Context;

import com.lorvadex.caiputui.model.CaipuBean;
import com.lorvadex.caiputui.ui.BasePresenter;
import com.lorvadex.caiputui.ui.BaseView;

public interface CaipuDetailActivityContract {

    interface View extends BaseView {
        /**
         * Called on the main thread with the first row found for the requested id.
         */
        void updateInfo(CaipuBean bean);
    }

    abstract class Presenter extends BasePresenter<View> {

        public Presenter(Context context) {
            super(context);
        }

        //更新 item
        abstract void updateBeanStatus(CaipuBean bean);
    }
}
