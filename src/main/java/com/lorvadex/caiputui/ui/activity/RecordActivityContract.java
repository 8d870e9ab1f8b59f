/*
 * Defines the presenter and view pair for the record list: the presenter deletes a batch of
 * recipes, and the view receives the screen title, the loaded list and the batch that was deleted
 * so it can drop those rows.
 */
package com.lorvadex.caiputui.ui.activity;

import android.content.Context;

import com.lorvadex.caiputui.model.CaipuBean;
import com.lorvadex.caiputui.ui.BasePresenter;
import com.lorvadex.caiputui.ui.BaseView;

import java.util.List;

public interface RecordActivityContract {

    abstract class Presenter extends BasePresenter<View> {

        public Presenter(Context context) {
            super(context);
        }

        /**
         * Package-private, so only presenters in this package can implement it.
         */
        abstract void deleteModel(List<CaipuBean> deleteModels);
    }

    interface View extends BaseView {

        void updateTitle(String allTitle);
        void updateInfo(List<CaipuBean> lists);
        void showDeleteStatus(List<CaipuBean> deleteModels);
    }
}
