/*
 * Checks RecordActivity in its two modes, chosen by the type extra. Mode 1 lists recipes marked
 * through updateBeanShoucang, and mode 2 lists those marked through updateBeanLiulan. Each test
 * flags two recommended recipes first, opens the screen through open(), waits for both rows, then
 * drives the edit bar through click(), which idles the main looper after every tap. The first test
 * deletes one selected row, checks the screen leaves edit mode, and checks the remaining row opens
 * its detail. The second checks that an empty selection only warns and that select-all clears
 * everything.
 */
package com.lorvadex.caiputui.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvadex.caiputui.R;
import com.lorvadex.caiputui.TestHelper;
import com.lorvadex.caiputui.dao.CaipuBeanDao;
import com.lorvadex.caiputui.dao.MyDatabase;
import com.lorvadex.caiputui.model.CaipuBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RecordActivityTest {

    /**
     * Set fresh in setUp; the activity reads the same database, so marks written through it are
     * what the screen shows.
     */
    private CaipuBeanDao dao;

    @Before
    public void setUp() {
        dao = MyDatabase.getCaipuDatabase(RuntimeEnvironment.getApplication()).caipuBeanDao();
    }

    @After
    public void tearDown() {
        TestHelper.resetDatabase();
    }

    @Test
    public void favouritesDeleteOneThenRowOpensDetail() {
        // Needs at least two recipes with this tag, otherwise get(1) throws.
        List<CaipuBean> marked = dao.queryWithTAG("推荐");
        // A value of 1 is what makes queryShoucang return the row; both marks are written before
        // the activity opens, so its first load sees them.
        dao.updateBeanShoucang(marked.get(0).id, 1);
        dao.updateBeanShoucang(marked.get(1).id, 1);
        RecordActivity activity = open(1);
        RecyclerView rv = activity.findViewById(R.id.rv_content);
        TestHelper.waitUntil(() -> rv.getChildCount() == 2);
        assertEquals("收藏", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());

        click(activity, R.id.tv_edit);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.layout_bottom).getVisibility());
        // In edit mode this tap selects the first row for the tv_delete click that follows.
        rv.getChildAt(0).performClick();
        click(activity, R.id.tv_delete);
        // Deletion is asynchronous, so the wait covers both the list and the database; the bottom
        // bar is checked only after that, once edit mode has ended.
        TestHelper.waitUntil(() -> rv.getChildCount() == 1 && dao.queryShoucang().size() == 1);
        assertEquals(View.GONE, activity.findViewById(R.id.layout_bottom).getVisibility());

        // Out of edit mode again: the remaining row opens its recipe.
        rv.getChildAt(0).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(CaipuDetailActivity.class.getName(), next.getComponent().getClassName());
        // The id is read back from queryShoucang, so the test does not assume which of the two
        // rows was removed.
        assertEquals(dao.queryShoucang().get(0).id, next.getIntExtra("id", -1));
    }

    @Test
    public void historyEmptySelectionWarnsAndSelectAllDeletesEverything() {
        List<CaipuBean> marked = dao.queryWithTAG("推荐");
        dao.updateBeanLiulan(marked.get(0).id, 1);
        dao.updateBeanLiulan(marked.get(1).id, 1);
        RecordActivity activity = open(2);
        RecyclerView rv = activity.findViewById(R.id.rv_content);
        TestHelper.waitUntil(() -> rv.getChildCount() == 2);
        assertEquals("浏览记录", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());

        click(activity, R.id.tv_edit);
        // Nothing is selected yet, so delete only shows the toast and queryRecord still returns
        // both rows.
        click(activity, R.id.tv_delete);
        assertEquals("请选择需要删除的记录", ShadowToast.getTextOfLatestToast());
        assertEquals(2, dao.queryRecord().size());

        // tv_all selects every row, so the next delete empties both the list and queryRecord.
        click(activity, R.id.tv_all);
        click(activity, R.id.tv_delete);
        TestHelper.waitUntil(() -> rv.getChildCount() == 0 && dao.queryRecord().isEmpty());
    }

    /**
     * type picks the mode: 1 gives the favourites title and 2 the history title, as the title
     * checks confirm.
     */
    private RecordActivity open(int type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RecordActivity.class).putExtra("type", type);
        return Robolectric.buildActivity(RecordActivity.class, intent).setup().get();
    }

    private void click(RecordActivity activity, int id) {
        activity.findViewById(id).performClick();
        // The debounced listeners take the next click only after the main thread ran again.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
