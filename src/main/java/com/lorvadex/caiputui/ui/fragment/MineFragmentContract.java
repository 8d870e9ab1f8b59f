/*
 * Pairs the mine screen's view, which adds nothing to BaseView, with an abstract presenter that
 * must supply clearCache on top of BasePresenter.
 */
package com.lorvadex.caiputui.ui.fragment;

import android.content.Context;

import com.lorvadex.caiputui.ui.BasePresenter;
import com.lorvadex.caiputui.ui.BaseView;

public interface MineFragmentContract {

    interface View extends BaseView {
    }

    abstract class Presenter extends BasePresenter<View>{

        public Presenter(Context context) {
            super(context);
        }

        public abstract void clearCache();
    }
}
