/*
 * Pairs the video screen's view, which must accept a VideoModel list through updateItem, with an
 * abstract presenter that adds only a Context constructor to BasePresenter.
 */
package com.lorvadex.caiputui.ui.fragment;

import android.content.Context;

import com.lorvadex.caiputui.model.VideoModel;
import com.lorvadex.caiputui.ui.BasePresenter;
import com.lorvadex.caiputui.ui.BaseView;

import java.util.List;

public interface VideoTeachFragmentContract {

    interface View extends BaseView{

        void updateItem(List<VideoModel> data);
    }

    abstract class Presenter extends BasePresenter<View>{

        public Presenter(Context context) {
            super(context);
        }
    }
}
