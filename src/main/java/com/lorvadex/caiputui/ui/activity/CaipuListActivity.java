/*
 * Lists CaipuBeans for one category in a vertical RecyclerView and opens the detail screen for a
 * tapped item. onCreate binds views, builds the presenter and runs initView, which sets up the
 * adapter and then passes the intent extras to the presenter through takeView. The presenter
 * answers with updateTitle and updateCaipuBean. A tap first goes through
 * VTBEventMgr.statEventCommon, and the detail opens only when its eventFinish callback runs.
 * onDestroy drops the view so results arriving later are ignored.
 */
package com.lorvadex.caiputui.ui.activity;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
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

import java.util.ArrayList;
import java.util.List;

public class CaipuListActivity extends BaseActivity implements CaipuListActivityContract.View {

  private String TAG = CaipuListActivity.class.getSimpleName();
  @BindView(R.id.tv_title)
  TextView tv_title;
  @BindView(R.id.rv_content)
  RecyclerView rv_content;
  @BindView(R.id.layout_ad)
  FrameLayout layout_ad;
  private CaipuListActivityContract.Presenter mPresenter;
  private ClassesDetailAdapter detailAdapter;
  private List<String> chapinTag = new ArrayList<>();

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    this.setContentView(R.layout.activity_caipu_list);
    ButterKnife.bind(this);
    mPresenter = new CaipuListActivityPresenter(this);
    initView(null);
    // Places the banner inside layout_ad.
    VTBEventMgr.getInstance().statEventBanner(this, layout_ad);
    VTBEventMgr.getInstance().statEventActivity(this);
  }

  @Override
  public void initView(View view) {
    super.initView(view);
    detailAdapter = new ClassesDetailAdapter(this, new ClassesDetailAdapter.ItemOnSelectListener() {
      @Override
      public void onItemClickListener(int pos, CaipuBean item) {
        // Opening waits for eventFinish; if that callback never runs, nothing opens.
        VTBEventMgr.getInstance().statEventCommon(CaipuListActivity.this,
            new VTBEventMgr.EventCallback() {
              @Override
              public void eventFinish() {
                openCaipu(item);
              }
            });
      }
    });
    rv_content.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
    rv_content.addItemDecoration(new RecyclerView.ItemDecoration() {
      @Override
      public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
          @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int position = parent.getChildAdapterPosition(view);
        // Both branches give every item, the first included, a right offset of 20 px and no other
        // spacing.
        int standard = 20;
        if (position == 0) {
          outRect.set(0, 0, standard, 0);
        } else {
          outRect.set(0, 0, standard, 0);
        }
      }
    });
    rv_content.setAdapter(detailAdapter);
    // Called last, so the adapter is in place before the presenter delivers data.
    mPresenter.takeView(this, getIntent().getExtras());
  }

  private void openCaipu(CaipuBean item) {
    Intent intent = new Intent(this, CaipuDetailActivity.class);
    // The detail presenter reads this "id" from its bundle.
    intent.putExtra("id", item.id);
    startActivity(intent);
  }

  @OnClick({R.id.ig_back})
  public void onClick(View view) {
    int id = view.getId();
    if (id == R.id.ig_back) {
      onBackPressed();
    }
  }

  @Override
  public void updateTitle(String title) {
    tv_title.setText(title);
  }

  @Override
  public void updateCaipuBean(List<CaipuBean> listData) {
    Log.d(TAG, "updateCaipuBean size:" + listData.size());
    // The adapter receives the whole list that the presenter delivered.
    detailAdapter.setData(listData);
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    mPresenter.dropView();
  }
}
