/*
 * Lists either favourite or browsed recipes, chosen by the "type" extra the presenter reads, and
 * lets the user delete several at once. initView wires the adapter and then calls takeView; the
 * presenter replies with updateTitle and updateInfo. The edit button toggles isEdit, which
 * switches the adapter's edit mode, the button text and the bottom bar's visibility together.
 * Delete collects the adapter's selected items, leaves edit mode and hands them to the presenter.
 * The presenter clears their flag in the database and then calls showDeleteStatus to update the
 * list.
 */
package com.lorvadex.caiputui.ui.activity;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lorvadex.caiputui.R;
import com.lorvadex.caiputui.model.CaipuBean;
import com.lorvadex.caiputui.ui.BaseActivity;
import com.lorvadex.caiputui.ui.adapter.RecordItemAdapter;

import java.util.ArrayList;
import java.util.List;

public class RecordActivity extends BaseActivity implements RecordActivityContract.View {

    @BindView(R.id.rv_content)
    RecyclerView rv_content;
    @BindView(R.id.layout_bottom)
    ConstraintLayout layout_bottom;
    @BindView(R.id.tv_edit)
    TextView tv_edit;
    @BindView(R.id.tv_title)
    TextView tv_title;
    /**
     * Mirrors the adapter's edit mode; onClick and deleteRecord change both together so the edit
     * button label and bottom bar stay in step.
     */
    private boolean isEdit = false;
    private RecordItemAdapter detailAdapter;
    private RecordActivityContract.Presenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_collection);
        ButterKnife.bind(this);
        mPresenter = new RecordActivityPresenter(this);
        initView(null);
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        detailAdapter = new RecordItemAdapter(this, new RecordItemAdapter.ItemOnSelectListener() {
            @Override
            public void onItemClickListener(int position, CaipuBean item) {
                // Passes only the recipe id, under the key "id", to CaipuDetailActivity.
                Intent intent = new Intent(RecordActivity.this, CaipuDetailActivity.class);
                intent.putExtra("id", item.id);
                startActivity(intent);
            }
        });
        rv_content.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        rv_content.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Leaves 20 pixels to the right of each row and nothing on the other sides.
                outRect.set(0, 0, 20, 0);
            }
        });
        rv_content.setAdapter(detailAdapter);

        mPresenter.takeView(this,getIntent().getExtras());
    }

    @OnClick({R.id.iv_back, R.id.tv_delete, R.id.tv_edit, R.id.tv_all})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_edit:
                // Each tap flips the mode; the label and bottom bar below follow the new value.
                isEdit =!isEdit;
                detailAdapter.setEditStatus(isEdit);
                if (isEdit) {
                    tv_edit.setText("完成");
                    layout_bottom.setVisibility(View.VISIBLE);
                } else {
                    tv_edit.setText("编辑");
                    layout_bottom.setVisibility(View.GONE);
                }
                break;
            case R.id.tv_delete:
                deleteRecord();
                break;
            case R.id.tv_all:
                // Select-all is handled by the adapter; getDeleteModels is what deleteRecord later
                // reads.
                detailAdapter.setSelectAll();
                break;

        }
    }

    private void deleteRecord() {
        if (mPresenter != null) {
            List<CaipuBean> list = detailAdapter.getDeleteModels();
            // With nothing selected, edit mode stays on and only a message is shown.
            if (list.size() <= 0) {
                showMessage("请选择需要删除的记录");
                return;
            }
            // Edit mode is left before the database work starts, so the list returns to normal
            // view while the delete runs.
            isEdit = false;
            detailAdapter.setEditStatus(isEdit);
            tv_edit.setText("编辑");
            layout_bottom.setVisibility(View.GONE);
            mPresenter.deleteModel(list);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPresenter.dropView();
    }

    @Override
    public void updateTitle(String allTitle) {
        tv_title.setText(allTitle);
    }

    @Override
    public void updateInfo(List<CaipuBean> lists) {
        detailAdapter.setData(lists);
    }

    @Override
    public void showDeleteStatus(List<CaipuBean> list) {
        // If every shown row was deleted, the adapter gets a fresh empty list instead of
        // item-by-item removal: with 5 rows and 5 deleted it receives an empty list, and with 5
        // rows and 2 deleted updateDataWithDelete gets those 2.
        if (detailAdapter.getItemCount() == list.size()) {
            detailAdapter.setData(new ArrayList<CaipuBean>());
        } else {
            detailAdapter.updateDataWithDelete(list);
        }
    }
}
