/*
 * Generic base for presenters that holds the application context and a CaipuBeanDao from the
 * shared database. Subclasses implement the view lifecycle hooks.
 */
package com.lorvadex.caiputui.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.lorvadex.caiputui.dao.CaipuBeanDao;
import com.lorvadex.caiputui.dao.MyDatabase;

public abstract class BasePresenter<T> {

    protected Context context;
    protected CaipuBeanDao caipuBeanDao;

    public BasePresenter(Context context) {
        // The application context is stored, not the activity passed in, so the presenter holds no
        // activity reference.
        this.context = context.getApplicationContext();
        caipuBeanDao = MyDatabase.getCaipuDatabase(context).caipuBeanDao();
    }

    /**
     * 接受view
     *
     * @param view
     */
    abstract public void takeView(T view ,Bundle bundle);

    /**
     * 释放view
     */
    abstract public void dropView();

    abstract public void onActivityResult (int requestCode, int resultCode, Intent data);

    abstract public void pauseView();

    abstract public void resumeView();

}
