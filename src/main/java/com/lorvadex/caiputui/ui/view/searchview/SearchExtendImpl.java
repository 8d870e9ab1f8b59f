package com.lorvadex.caiputui.ui.view.searchview;

import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

/**
 * 扩展更多搜索 样式 接口
 */
public interface SearchExtendImpl {

    /**
     * 获取、绑定 布局
     */
    int getLayoutId();

    /**
     * 获取  搜索框区域 父布局
     */
    ViewGroup getSearchFrame();

    /**
     * 获取编辑搜索框
     */
    EditText getEditText();

    /**
     * 获取关闭按钮
     */
    ImageView getImageView();


    /**
     * 初始化子id  （id值不能变）
     */
    void initChildView();
}
