/*
 * Builds the screen from fragment_mine, binds its views through ButterKnife and hands cache work
 * to a MineFragmentPresenter made for each created view. onCreateView inflates, binds, creates the
 * presenter, calls initView and then takeView, so the presenter holds the view before a click can
 * reach clearCache. Six click targets share one onClick switch: five start activities, one of them
 * the privacy screen with extras, and item_cache goes to the presenter. The st_gxh switch reports
 * each toggle through VTBEventMgr, and the ll_gxh row is hidden for one channel value.
 */
package com.lorvadex.caiputui.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.viterbi.basecore.VTBEventMgr;
import com.lorvadex.caiputui.App;
import com.lorvadex.caiputui.R;
import com.lorvadex.caiputui.ui.activity.RecordActivity;
import com.lorvadex.caiputui.ui.activity.common.AboutActivity;
import com.lorvadex.caiputui.ui.activity.common.FeedbackActivity;
import com.lorvadex.module_common.activity.UserPrivacyOrAgreementActivity;

public class MineFragment extends BaseFragment implements MineFragmentContract.View{

    private String TAG= MineFragment.class.getSimpleName();
    private MineFragmentContract.Presenter mPresenter;
    @BindView(R.id.st_gxh)
    Switch st_gxh;
    @BindView(R.id.ll_gxh)
    LinearLayout ll_gxh;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mine,container,false);
        ButterKnife.bind(this,view);
        mPresenter = new MineFragmentPresenter(getActivity());
        initView(view);
        mPresenter.takeView(this,getArguments());


        // equals is called on App.viterbi_app_channel, so that field must be non-null here or this
        // throws; on a match, ll_gxh becomes GONE and takes no space in the layout.
        if (App.viterbi_app_channel.equals("huawei")) {
            ll_gxh.setVisibility(View.GONE);
        }

        // The listener is attached after binding, so st_gxh is non-null; it fires on user toggles
        // and on programmatic setChecked calls alike, passing the new checked state.
        st_gxh.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                VTBEventMgr.getInstance().statEventPersonalType(MineFragment.this.getActivity(),isChecked);
            }
        });

        return view;
    }

    @Override
    public void initView(View rootView) {


    }


    /**
     * All six ids share this handler; the generated binding wraps each one in a
     * DebouncingOnClickListener before calling it.
     */
    @OnClick({R.id.item_shoucang,R.id.item_liulan,R.id.item_feedback,R.id.item_yinsi,R.id.item_cache,R.id.item_about})
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.item_shoucang://收藏
                intent = new Intent(MineFragment.this.getActivity(), RecordActivity.class);
                // Both record rows open RecordActivity and differ only by the integer extra
                // "type": 1 here, 2 for item_liulan.
                intent.putExtra("type",1);
                startActivity(intent);
                break;
            case R.id.item_liulan:
                intent= new Intent(MineFragment.this.getActivity(), RecordActivity.class);
                intent.putExtra("type",2);
                startActivity(intent);
                break;
            case R.id.item_feedback:
                intent = new Intent(this.getContext(), FeedbackActivity.class);
                startActivity(intent);
                break;
            case R.id.item_yinsi:
                Log.d(TAG,"layout_yinsi");
                intent= new Intent(MineFragment.this.getActivity(), UserPrivacyOrAgreementActivity.class);
                // The type extra carries the enum constant's name as a String through name(), not
                // its ordinal.
                intent.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.privacy.name());
                intent.putExtra("replayCompanyName","Example Co.");
                intent.putExtra("replayAppName","厨房做饭菜谱");
                // The current channel value is forwarded as-is, so it must be set before this row
                // is tapped.
                intent.putExtra("channelType",App.viterbi_app_channel);
                startActivity(intent);
                break;
            case R.id.item_cache:
                // Guards against a click with no presenter; clearCache shows a loading state and
                // finishes about three seconds later.
                if (mPresenter != null) {
                    mPresenter.clearCache();
                }
                break;
            case R.id.item_about:
                intent = new Intent(this.getContext(), AboutActivity.class);
                startActivity(intent);
                break;
            default:
                break;
        }
    }
}
