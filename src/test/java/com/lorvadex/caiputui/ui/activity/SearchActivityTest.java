/*
 * Checks SearchActivity with one history entry stored beforehand. It waits for the single history
 * row and the nine hot terms, then searches three ways and checks each opens CaipuListActivity
 * with type 4 and the term as the search extra. Typed and hot searches are stored in
 * SearchHistoryItemBeanDao only once however often they are repeated, while tapping a history row
 * stores nothing new. The test reuses ClassesActivityTest.nameOf, so these rows also carry a
 * tv_name view.
 */
package com.lorvadex.caiputui.ui.activity;

import static com.lorvadex.caiputui.ui.activity.ClassesActivityTest.nameOf;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvadex.caiputui.R;
import com.lorvadex.caiputui.TestHelper;
import com.lorvadex.caiputui.dao.MyDatabase;
import com.lorvadex.caiputui.dao.SearchHistoryItemBeanDao;
import com.lorvadex.caiputui.model.SearchHistoryItemBean;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {

    @After
    public void tearDown() {
        TestHelper.resetDatabase();
    }

    /**
     * Pops the next started intent, so each call must follow exactly one launch; with no launch
     * recorded the intent is null and the first getComponent throws.
     */
    private static void assertOpensList(SearchActivity activity, String search) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(CaipuListActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(4, next.getIntExtra("type", -1));
        assertEquals(search, next.getStringExtra("search"));
    }

    @Test
    public void showsHotAndHistoryStoresSearchesOnceAndOpensTheList() {
        SearchHistoryItemBeanDao history = MyDatabase.getCaipuDatabase(RuntimeEnvironment.getApplication()).historyItemBeanDao();
        SearchHistoryItemBean stored = new SearchHistoryItemBean();
        stored.name = "鸡蛋";
        history.insert(stored);

        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class).setup().get();
        RecyclerView rvHot = activity.findViewById(R.id.rv_hot);
        RecyclerView rvHistory = activity.findViewById(R.id.rv_history);
        // The count of nine hot rows is fixed by the app; the history row must also be laid out
        // before getChildAt(0) can be read.
        TestHelper.waitUntil(() -> rvHistory.getChildCount() == 1 && rvHot.getChildCount() == 9);
        assertEquals("鸡蛋", nameOf(rvHistory.getChildAt(0)));
        assertEquals("手撕包菜", nameOf(rvHot.getChildAt(0)));

        // A typed search, twice: stored once, opens the type-4 list each time.
        EditText et = activity.findViewById(R.id.et_search);
        et.setText("排骨");
        et.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertOpensList(activity, "排骨");
        // A repeated search with the same text records a new launch, but queryItemExist still
        // finds a single stored row.
        et.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertOpensList(activity, "排骨");
        assertEquals(1, history.queryItemExist("排骨").size());

        // A hot term, twice.
        View hot = rvHot.getChildAt(3);
        String term = nameOf(hot);
        hot.performClick();
        assertOpensList(activity, term);
        hot.performClick();
        assertEquals(1, history.queryItemExist(term).size());
        // Three stored rows: the entry inserted at the start, the typed term and the hot term.
        assertEquals(3, history.queryAll().size());

        // A history term opens the list without being stored again.
        shadowOf(activity).getNextStartedActivity();
        rvHistory.getChildAt(0).performClick();
        assertOpensList(activity, "鸡蛋");
        assertEquals(3, history.queryAll().size());
    }
}
