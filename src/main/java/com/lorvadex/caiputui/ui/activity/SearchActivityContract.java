/*
 * Defines the contract between the search screen and its presenter. The view receives hot keywords
 * as strings and history as beans, and the presenter takes a history DAO from the app database
 * when it is built. searchCaipu is package-private, so only classes in this package can call or
 * implement it.
 */
package com.lorvadex.caiputui.ui.activity;

import android.content.Context;

import com.lorvadex.caiputui.dao.MyDatabase;
import com.lorvadex.caiputui.dao.SearchHistoryItemBeanDao;
import com.lorvadex.caiputui.model.SearchHistoryItemBean;
import com.lorvadex.caiputui.ui.BasePresenter;
import com.lorvadex.caiputui.ui.BaseView;

import java.util.List;

public interface SearchActivityContract {
    interface View extends BaseView {
        //界面更新热词列表
        void updateHotItem(List<String> list);

        //界面更新历史搜索记录列表
        void updateHistoryItem(List<SearchHistoryItemBean> list);

    }

    abstract class Presenter extends BasePresenter<View> {
        protected SearchHistoryItemBeanDao historyItemBeanDao;

        public Presenter(Context context) {
            super(context);
            historyItemBeanDao = MyDatabase.getCaipuDatabase(context).historyItemBeanDao();
        }

        //执行搜索
        abstract void searchCaipu(String keyword);
    }
}
