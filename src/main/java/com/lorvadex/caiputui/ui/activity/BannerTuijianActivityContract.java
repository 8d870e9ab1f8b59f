/*
 * Contract for the banner tab screen: an empty view over BaseView, and a presenter that adds
 * searchCaipu to BasePresenter.
 */
package com.lorvadex.caiputui.ui.activity;

import android.content.Context;

import com.lorvadex.caiputui.ui.BasePresenter;
import com.lorvadex.caiputui.ui.BaseView;

public interface BannerTuijianActivityContract {

    interface View extends BaseView {

    }

    abstract class Presenter extends BasePresenter<View> {

        public Presenter(Context context) {
            super(context);
        }

        /**
         * Package-private, so it can be implemented only within this package.
         */
        abstract void searchCaipu(String name);
    }
}
