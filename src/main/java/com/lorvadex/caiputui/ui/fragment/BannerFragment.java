/*
 * One page that lists the recipes of a single type, given as the integer argument "type".
 * onCreateView binds the views, builds the presenter with that type, then initView sets up the
 * list and attaches this fragment to the presenter; lists come back through updateInfo and go into
 * the adapter. The owning screen drives search and reset from outside, and onDestroyView detaches
 * this fragment from the presenter.
 */
package com.lorvadex.caiputui.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorvadex.caiputui.R;
import com.lorvadex.caiputui.model.CaipuBean;
import com.lorvadex.caiputui.ui.activity.CaipuDetailActivity;
import com.lorvadex.caiputui.ui.adapter.ClassesDetailAdapter;

import java.util.List;

/**
 * One meal tab of BannerTuijianActivity: the recipes of its type, searchable and resettable.
 */
public class BannerFragment extends BaseFragment implements BannerFragmentContract.View {

    private String TAG = BannerFragment.class.getSimpleName();
    @BindView(R.id.rv_content)
    RecyclerView rv_content;

    private BannerFragmentContract.Presenter mPresenter;
    private ClassesDetailAdapter adapter;

    /**
     * Used by the fragment manager when it restores the page; the type comes from the arguments.
     */
    public BannerFragment() {
    }

    /**
     * The type is stored in the arguments rather than in a field, so it survives when the fragment
     * is rebuilt through the empty constructor.
     */
    public BannerFragment(int type) {
        Bundle args = new Bundle();
        args.putInt("type", type);
        setArguments(args);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_banner, container, false);
        ButterKnife.bind(this, view);
        // The presenter must exist before initView, because initView calls takeView.
        mPresenter = new BannerFragmentPresenter(getContext(), requireArguments().getInt("type"));
        initView(view);
        return view;
    }

    @Override
    public void initView(View rootView) {
        adapter = new ClassesDetailAdapter(getContext(), new ClassesDetailAdapter.ItemOnSelectListener() {
            @Override
            public void onItemClickListener(int position, CaipuBean item) {
                // The detail screen receives only the recipe id, in the extra "id", not the whole
                // recipe.
                Intent intent = new Intent(getActivity(), CaipuDetailActivity.class);
                intent.putExtra("id", item.id);
                startActivity(intent);
            }
        });
        rv_content.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        rv_content.setAdapter(adapter);
        // takeView starts the first load of this tab's recipes.
        mPresenter.takeView(this, null);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mPresenter.dropView();
    }

    public void search(String item) {
        // Only forwards the text; this fragment changes its list only when updateInfo is called.
        mPresenter.searchCaipu(item);
    }

    public void reset() {
        mPresenter.resetCaipu();
    }

    @Override
    public void updateInfo(List<CaipuBean> caipuBeans) {
        // adapter is null until initView has run, so this must not be called before onCreateView.
        adapter.setData(caipuBeans);
    }
}
