/*
 * Detail screen in a view–presenter pair. onCreate binds the views, creates the presenter and
 * hands it the intent extras, and the presenter answers through updateInfo with the loaded recipe.
 * A tap on the favourite control goes to the presenter, and the screen redraws the control when
 * loading ends. onDestroy detaches the view.
 */
package com.lorvadex.caiputui.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.lorvadex.caiputui.R;
import com.lorvadex.caiputui.model.CaipuBean;
import com.lorvadex.caiputui.ui.BaseActivity;

/**
 * Shows one recipe, found by the "id" extra, with a control that adds it to or removes it from
 * the favourites.
 */
public class CaipuDetailActivity extends BaseActivity implements CaipuDetailActivityContract.View {

    private String TAG = CaipuDetailActivity.class.getSimpleName();
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.iv_image)
    ImageView iv_image;
    @BindView(R.id.tv_content)
    TextView tv_content;
    @BindView(R.id.tv_shoucang)
    TextView tv_shoucang;
    private CaipuDetailActivityContract.Presenter mPresenter;
    /**
     * The recipe on screen; the presenter flips isShoucang on this same object.
     */
    private CaipuBean mBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_caipu_detail);
        // Binding must come before the presenter gets the view, since takeView may lead to
        // updateInfo, which writes into these fields.
        ButterKnife.bind(this);
        mPresenter = new CaipuDetailActivityPresenter(this);
        initView(null);
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        mPresenter.takeView(this, getIntent().getExtras());
    }

    @OnClick({R.id.iv_back, R.id.tv_shoucang})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_shoucang:
                // mBean is null until updateInfo has run, so taps before the recipe has loaded are
                // ignored.
                if (mBean != null) {
                    mPresenter.updateBeanStatus(mBean);
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Tells the presenter to let go of this view when the screen closes.
        mPresenter.dropView();
    }

    @Override
    public void updateInfo(CaipuBean bean) {
        // Stored before updateShoucang runs, because updateShoucang reads the flag from mBean.
        mBean = bean;
        tv_title.setText(bean.name);
        tv_content.setText(bean.content);
        // The placeholder drawable shows until thumb_img has loaded.
        Glide.with(this)
                .load(bean.thumb_img)
                .placeholder(R.drawable.recipes_placeholder)
                .into(iv_image);
        updateShoucang();
    }

    @Override
    public void cancelLoading() {
        super.cancelLoading();
        // updateBeanStatus ends here once the flag has been flipped, so show its new state.
        if (mBean != null) {
            updateShoucang();
        }
    }

    private void updateShoucang() {
        // Only a value of 1 counts as favourited; 0 or any other value shows the plain style.
        if (mBean.isShoucang == 1) {
            tv_shoucang.setText("已收藏");
            tv_shoucang.setTextColor(getResources().getColor(R.color.recipes_white));
            tv_shoucang.setBackgroundResource(R.color.recipes_shoucang_on);
        } else {
            tv_shoucang.setText("收藏");
            tv_shoucang.setTextColor(getResources().getColor(R.color.colorText));
            tv_shoucang.setBackgroundResource(R.color.recipes_shoucang_off);
        }
    }
}
