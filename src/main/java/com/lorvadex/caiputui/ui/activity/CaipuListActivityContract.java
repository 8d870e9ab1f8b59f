/*
 * Contract between the list screen and its presenter: the view takes a title and a list of
 * CaipuBean, and the presenter adds nothing beyond BasePresenter.
 */
package com.lorvadex.caiputui.ui.activity;

import android.content.Context;

import com.lorvadex.caiputui.model.CaipuBean;
import com.lorvadex.caiputui.ui.BasePresenter;
import com.lorvadex.caiputui.ui.BaseView;

import java.util.List;

public interface CaipuListActivityContract {

    interface View extends BaseView {

        void updateTitle(String title);

        void updateCaipuBean(List<CaipuBean> listData);
    }

    abstract class Presenter extends BasePresenter<View> {

        public Presenter(Context context) {
            super(context);
        }


    }
}
