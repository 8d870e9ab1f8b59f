/*
 * Opens the four-tab banner screen on a given starting tab. It checks that each tab's page lists
 * its recipes in DAO order and that the search box filters only the page being shown, both before
 * and after the activity is recreated. Pages are reached through the fragment manager and waited
 * on with TestHelper until their list matches the expected DAO result.
 */
package com.lorvadex.caiputui.ui.activity;

import static com.lorvadex.caiputui.ui.activity.ClassesActivityTest.nameOf;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.lorvadex.caiputui.R;
import com.lorvadex.caiputui.TestHelper;
import com.lorvadex.caiputui.dao.CaipuBeanDao;
import com.lorvadex.caiputui.dao.MyDatabase;
import com.lorvadex.caiputui.model.CaipuBean;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BannerTuijianActivityTest {

    @After
    public void tearDown() {
        TestHelper.resetDatabase();
    }

    /** The list of the page at position, null until its fragment has a view. */
    private static RecyclerView listOf(BannerTuijianActivity activity, int position) {
        // FragmentStateAdapter tags each page's fragment "f" plus its item id, which is the
        // position unless the adapter overrides it.
        Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag("f" + position);
        return fragment == null || fragment.getView() == null ? null : fragment.getView().findViewById(R.id.rv_content);
    }

    private static void waitForList(BannerTuijianActivity activity, int position, List<CaipuBean> beans) {
        TestHelper.waitUntil(() -> {
            RecyclerView rv = listOf(activity, position);
            // A matching size alone is not enough: the first row's name must also be the first
            // bean's, so a stale list of the same length still waits.
            return rv != null && rv.getAdapter().getItemCount() == beans.size() && rv.getChildCount() > 0
                    && beans.get(0).name.equals(nameOf(rv.getChildAt(0)));
        });
    }

    @Test
    public void opensOnGivenTabListsEachTabAndSearchFiltersCurrentTab() {
        // The expected lists come from the same database the activity reads.
        CaipuBeanDao dao = MyDatabase.getCaipuDatabase(RuntimeEnvironment.getApplication()).caipuBeanDao();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BannerTuijianActivity.class);
        // type 2 must select the third tab, 晚餐, in both the tab bar and the pager.
        intent.putExtra("type", 2);
        BannerTuijianActivity activity = Robolectric.buildActivity(BannerTuijianActivity.class, intent).setup().get();
        TabLayout tabs = activity.findViewById(R.id.tab_layout);
        ViewPager2 pager = activity.findViewById(R.id.vp2);
        assertEquals(2, tabs.getSelectedTabPosition());
        assertEquals(2, pager.getCurrentItem());
        waitForList(activity, 2, dao.queryWithTag("晚餐"));

        // 早餐 is by classes, the others by tag.
        String[] tags = {"早餐", "中餐", "晚餐", "下午茶"};
        for (int i = 0; i < 4; i++) {
            // Selecting a tab must move the pager too, since the wait looks at the page at that
            // position.
            tabs.getTabAt(i).select();
            waitForList(activity, i, i == 0 ? dao.queryWithClasses("早餐") : dao.queryWithTag(tags[i]));
        }

        // The search box acts on the current tab (下午茶); clearing it restores the whole list.
        List<CaipuBean> all = dao.queryWithTag("下午茶");
        // The last recipe is used, so the match is not already the first row before the search.
        String term = all.get(all.size() - 1).name;
        EditText et = activity.findViewById(R.id.et_search);
        et.setText(term);
        et.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        List<CaipuBean> found = dao.searchCaipuWithTag("下午茶", term);
        // Only page 3 is checked; the query limits the search to 下午茶.
        waitForList(activity, 3, found);
        assertEquals(term, nameOf(listOf(activity, 3).getChildAt(0)));

        // No search action follows the clearing, so the emptied text by itself must restore the
        // list.
        et.setText("");
        waitForList(activity, 3, all);
    }

    @Test
    public void afterRecreationSearchActsOnTheShownTab() {
        CaipuBeanDao dao = MyDatabase.getCaipuDatabase(RuntimeEnvironment.getApplication()).caipuBeanDao();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BannerTuijianActivity.class);
        // Starts on tab 1 and then moves to tab 3, so the shown tab differs from the intent's.
        intent.putExtra("type", 1);
        ActivityController<BannerTuijianActivity> controller = Robolectric.buildActivity(BannerTuijianActivity.class, intent).setup();
        ((TabLayout) controller.get().findViewById(R.id.tab_layout)).getTabAt(3).select();
        List<CaipuBean> all = dao.queryWithTag("下午茶");
        waitForList(controller.get(), 3, all);

        // As on a rotation: the pager's pages and the shown tab come back from the saved state.
        BannerTuijianActivity activity = controller.recreate().get();
        // The new instance's page 3 must list all 下午茶 recipes again before the search.
        waitForList(activity, 3, all);
        assertEquals(3, ((TabLayout) activity.findViewById(R.id.tab_layout)).getSelectedTabPosition());
        String term = all.get(all.size() - 1).name;
        EditText et = activity.findViewById(R.id.et_search);
        et.setText(term);
        // If the search went to the intent's tab 1 instead, page 3 would keep its full list and
        // this wait would time out.
        et.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitForList(activity, 3, dao.searchCaipuWithTag("下午茶", term));
        et.setText("");
        waitForList(activity, 3, all);
    }
}
