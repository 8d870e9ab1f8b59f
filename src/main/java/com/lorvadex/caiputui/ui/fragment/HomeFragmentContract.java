/*
 * Binds the home fragment's view, which receives a recipe list through showCaipuBean, to an
 * abstract presenter base built from a Context.
 */
package com.lorvadex.caiputui.ui.fragment;

import android.content.Context;

import com.lorvadex.caiputui.model.CaipuBean;
import com.lorvadex.caiputui.ui.BasePresenter;
import com.lorvadex.caiputui.ui.BaseView;

import java.util.List;

public interface HomeFragmentContract {
    interface View extends BaseView {

        void showCaipuBean(List<CaipuBean> listData);
    }

    abstract static class Presenter extends BasePresenter<View> {

        public Presenter(Context context) {
            super(context);
        }
    }
}
