/*
 * Binds the main screen's view, which adds nothing to BaseView, to an abstract presenter base
 * built from a Context.
 */
package com.lorvadex.caiputui.ui.activity.main;

import android.content.Context;

import com.lorvadex.caiputui.ui.BasePresenter;
import com.lorvadex.caiputui.ui.BaseView;

public interface MainActivityContract {

    interface View extends BaseView {

    }

    abstract static class Presenter extends BasePresenter<View> {

        public Presenter(Context context) {
            super(context);
        }
    }
}
