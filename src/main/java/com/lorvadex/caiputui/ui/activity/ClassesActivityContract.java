/*
 * Defines the presenter and view pair for the category screen: the presenter takes a category name
 * to filter by, and the view receives the category names and the matching recipes as lists.
 */
package com.lorvadex.caiputui.ui.activity;

import android.content.Context;

import com.lorvadex.caiputui.model.CaipuBean;
import com.lorvadex.caiputui.ui.BasePresenter;
import com.lorvadex.caiputui.ui.BaseView;

import java.util.List;

public interface ClassesActivityContract {

    abstract class Presenter extends BasePresenter<View> {

        public Presenter(Context context) {
            super(context);
        }

        public abstract void selectCaipuWith(String clazz);
    }


    interface View extends BaseView {

        void updateClassesInfo(List<String> list);

        void updateCaipuInfo(List<CaipuBean> list);
    }
}
