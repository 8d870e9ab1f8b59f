/*
 * Binds the banner fragment's view, which receives recipe lists through updateInfo, to a presenter
 * base that must offer a keyword search and a reset to the unfiltered list. Both presenter methods
 * are package-private.
 */
package com.lorvadex.caiputui.ui.fragment;

import android.content.Context;

import com.lorvadex.caiputui.model.CaipuBean;
import com.lorvadex.caiputui.ui.BasePresenter;
import com.lorvadex.caiputui.ui.BaseView;

import java.util.List;

public interface BannerFragmentContract {

    interface View extends BaseView {

        void updateInfo(List<CaipuBean> caipuBeans);
    }

    abstract static class Presenter extends BasePresenter<View> {

        public Presenter(Context context) {
            super(context);
        }

        abstract void searchCaipu(String item);

        abstract void resetCaipu();
    }
}
