/*
 * Checks the home tab of MainActivity, which setUp builds fresh for each test. The first test
 * checks that the XRecyclerView holds a header plus one cell per recommended recipe in a
 * two-column grid, and that tapping a cell's image opens that recipe's detail. The second checks
 * that the four banner pages, the category button, three list buttons and the search box each
 * start their screen with the right extras. It also checks that the search box starts nothing
 * until it takes focus. started() pops and checks each launch, and layout() forces a measure and
 * layout so rows exist before they are read.
 */
package com.lorvadex.caiputui.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.lorvadex.caiputui.R;
import com.lorvadex.caiputui.TestHelper;
import com.lorvadex.caiputui.dao.MyDatabase;
import com.lorvadex.caiputui.model.CaipuBean;
import com.lorvadex.caiputui.ui.activity.BannerTuijianActivity;
import com.lorvadex.caiputui.ui.activity.CaipuDetailActivity;
import com.lorvadex.caiputui.ui.activity.CaipuListActivity;
import com.lorvadex.caiputui.ui.activity.ClassesActivity;
import com.lorvadex.caiputui.ui.activity.SearchActivity;
import com.lorvadex.caiputui.ui.activity.main.MainActivity;
import com.youth.banner.Banner;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    /**
     * Set in setUp and read by started() for the intents this screen launched.
     */
    private MainActivity activity;
    private XRecyclerView list;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        list = activity.findViewById(R.id.recyclerview);
    }

    @After
    public void tearDown() {
        TestHelper.resetDatabase();
    }

    @Test
    public void recommendedRecipesInTwoColumnsOpenTheirDetail() {
        List<CaipuBean> tuijian = MyDatabase.getCaipuDatabase(RuntimeEnvironment.getApplication())
                .caipuBeanDao().queryWithTAG("推荐");
        // Header row first, then one cell per recipe.
        TestHelper.waitUntil(() -> list.getAdapter().getItemCount() == tuijian.size() + 1);
        // Without a measure and layout pass, the view holders below can be null even though the
        // adapter is already full.
        layout();
        assertEquals(2, ((GridLayoutManager) list.getLayoutManager()).getSpanCount());
        // Positions shift by one for the header, so adapter position 1 shows tuijian.get(0) and
        // position 2 shows tuijian.get(1).
        View header = list.findViewHolderForAdapterPosition(0).itemView;
        View first = list.findViewHolderForAdapterPosition(1).itemView;
        View second = list.findViewHolderForAdapterPosition(2).itemView;
        // A header as wide as the list shows it spans both columns.
        assertEquals(list.getWidth(), header.getWidth());
        // Equal tops and a smaller left edge for the first cell put positions 1 and 2 side by side
        // in one row.
        assertEquals(first.getTop(), second.getTop());
        assertTrue(first.getLeft() < second.getLeft());
        assertEquals(tuijian.get(1).name, ((TextView) second.findViewById(R.id.tv_title)).getText().toString());

        // The click goes to iv_image, not the whole row, so the listener that opens the detail
        // sits on the image.
        second.findViewById(R.id.iv_image).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(CaipuDetailActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(tuijian.get(1).id, intent.getIntExtra("id", -1));
    }

    @Test
    public void headerOpensBannerPagesButtonsAndSearch() {
        Banner banner = activity.findViewById(R.id.banner);
        // getRealCount leaves out the looping copies, so 4 means the four real pages are loaded.
        TestHelper.waitUntil(() -> banner.getRealCount() == 4);
        // Nothing opens by itself (the search box must not take the first focus).
        assertNull(shadowOf(activity).getNextStartedActivity());

        // Pages 1..4 of the looping banner are the four real pages, types 0..3.
        RecyclerView pages = (RecyclerView) banner.getViewPager2().getChildAt(0);
        // Real page type sits at banner position type + 1, skipping the extra position 0 that
        // looping adds.
        for (int type = 0; type < 4; type++) {
            // false jumps without animation, so layout() can find the page at once.
            banner.setCurrentItem(type + 1, false);
            layout();
            // The ViewPager2's first child is its inner RecyclerView, whose positions match the
            // banner's item positions.
            pages.getLayoutManager().findViewByPosition(type + 1).performClick();
            assertEquals(type, started(BannerTuijianActivity.class).getIntExtra("type", -1));
        }

        activity.findViewById(R.id.item_fenlei).performClick();
        started(ClassesActivity.class);
        // Each button's expected type is its index plus one, giving 1, 2 and 3.
        int[] buttons = {R.id.item_liuxing, R.id.item_tianpin, R.id.item_jiachangcai};
        for (int i = 0; i < buttons.length; i++) {
            activity.findViewById(buttons[i]).performClick();
            assertEquals(i + 1, started(CaipuListActivity.class).getIntExtra("type", -1));
        }

        // Focus, not a click, is what starts the search screen here.
        activity.findViewById(R.id.et_search).requestFocus();
        started(SearchActivity.class);
        // The box gave its focus up: leaving for another tab opens nothing, the next tap opens it again.
        activity.findViewById(R.id.tab_video).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
        activity.findViewById(R.id.et_search).requestFocus();
        started(SearchActivity.class);
    }

    private Intent started(Class<?> screen) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Measures and lays out the window at once, so the lists create their rows. */
    private void layout() {
        // Pending posts run first, so the adapters are current before the pass.
        shadowOf(Looper.getMainLooper()).idle();
        View decor = activity.getWindow().getDecorView();
        // Measures at the window's current size, which setup() has already given a non-zero value.
        decor.measure(View.MeasureSpec.makeMeasureSpec(decor.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(decor.getHeight(), View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, decor.getWidth(), decor.getHeight());
    }
}
