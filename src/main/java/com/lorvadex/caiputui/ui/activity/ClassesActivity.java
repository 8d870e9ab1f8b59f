/*
 * Shows a two-list screen: category names in one RecyclerView, the recipes of the chosen category
 * in the other, and an ad banner slot. onCreate binds the views, creates the presenter and calls
 * initView, which wires both adapters and then hands itself to the presenter through takeView. The
 * presenter answers through updateClassesInfo and updateCaipuInfo. A category tap goes to
 * selectCaipuWith, while a recipe tap waits for the VTBEventMgr callback before opening
 * CaipuDetailActivity with the recipe id. onDestroy detaches the view so the presenter's late
 * database results skip the UI.
 */
package com.lorvadex.caiputui.ui.activity;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.viterbi.basecore.VTBEventMgr;
import com.lorvadex.caiputui.R;
import com.lorvadex.caiputui.model.CaipuBean;
import com.lorvadex.caiputui.ui.BaseActivity;
import com.lorvadex.caiputui.ui.adapter.ClassesDetailAdapter;
import com.lorvadex.caiputui.ui.adapter.ClassesItemAdapter;

import java.util.ArrayList;
import java.util.List;

public class ClassesActivity extends BaseActivity implements ClassesActivityContract.View {

    private String TAG = ClassesActivity.class.getSimpleName();
    @BindView(R.id.rv_content)
    RecyclerView rv_content;
    @BindView(R.id.rv_classes)
    RecyclerView rv_classes;
    @BindView(R.id.layout_ad)
    FrameLayout layout_ad;
    private ClassesItemAdapter classesAdapter;
    private ClassesDetailAdapter detailAdapter;
    private ClassesActivityContract.Presenter mPresenter;
    List<String> chapinTag = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_classes);
        ButterKnife.bind(this);

        // The presenter must exist before initView runs, since initView ends by calling takeView
        // on it.
        mPresenter = new ClassesActivityPresenter(this);
        initView(null);

        VTBEventMgr.getInstance().statEventBanner(ClassesActivity.this, layout_ad);
        VTBEventMgr.getInstance().statEventActivity(ClassesActivity.this);
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        // Recipe taps do not open the detail screen directly; openCaipu runs only once the event
        // callback's eventFinish fires.
        detailAdapter = new ClassesDetailAdapter(this, new ClassesDetailAdapter.ItemOnSelectListener() {
            @Override
            public void onItemClickListener(int position, final CaipuBean item) {

                VTBEventMgr.getInstance().statEventCommon(ClassesActivity.this,new VTBEventMgr.EventCallback() {

                    @Override
                    public void eventFinish() {
                        openCaipu(item);
                    }
                });
            }
        });
        classesAdapter = new ClassesItemAdapter(this, new ClassesItemAdapter.ItemOnSelectListener() {
            @Override
            public void onItemClickListener(int position, String item) {
                if (mPresenter != null) {
                    // Passes the tapped category string; the presenter filters its cached recipe
                    // list and pushes the result back through updateCaipuInfo.
                    mPresenter.selectCaipuWith(item);
                }
            }
        });

        rv_classes.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        rv_content.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // Adds 20 pixels of space to the right of each recipe row; the other three sides stay at
        // 0.
        rv_content.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.set(0, 0, 20, 0);
            }
        });
        rv_classes.setAdapter(classesAdapter);
        rv_content.setAdapter(detailAdapter);

        // Called last so both adapters are attached before the presenter's first updateClassesInfo
        // call, which happens synchronously inside takeView.
        mPresenter.takeView(this, getIntent().getExtras());
    }

    /**
     * Passes only the recipe's id, under the extra key "id".
     */
    private void openCaipu(CaipuBean item) {
        Intent intent = new Intent(ClassesActivity.this, CaipuDetailActivity.class);
        intent.putExtra("id", item.id);
        startActivity(intent);
    }

    @OnClick({R.id.ig_back})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ig_back:
                finish();
                break;
        }
    }


    @Override
    public void updateClassesInfo(List<String> list) {
        Log.d(TAG, "updateClassesInfo size:" + list.size());
        classesAdapter.setData(list);
    }

    @Override
    public void updateCaipuInfo(List<CaipuBean> list) {
        Log.d(TAG, "updateCaipuInfo size:" + list.size());
        detailAdapter.setData(list);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing the presenter's view reference makes its pending database callbacks skip every
        // UI update after the screen is gone.
        mPresenter.dropView();
    }

}
