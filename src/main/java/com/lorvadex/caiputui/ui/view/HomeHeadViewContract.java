/*
 * Pairs the home header's view and presenter. The presenter is a BasePresenter typed to this View,
 * and the View adds callbacks for banner items and category names on top of BaseView.
 */
package com.lorvadex.caiputui.ui.view;

import android.content.Context;

import com.lorvadex.caiputui.ui.BasePresenter;
import com.lorvadex.caiputui.ui.BaseView;
import com.lorvadex.caiputui.ui.adapter.view.HomeHeadBannerApapter;

import java.util.List;

public interface HomeHeadViewContract {

    abstract class Presenter extends BasePresenter<View> {
        public Presenter(Context context) {
            super(context);
        }
    }

    interface View extends BaseView {
        void showBannerInfo(List<HomeHeadBannerApapter.BannerItem> listData);
        void showCategory(List<String> listData);
    }
}
