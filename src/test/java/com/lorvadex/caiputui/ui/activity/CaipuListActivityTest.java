/*
 * Opens the list screen for each of its four type values and checks the title, the row count and
 * the first row against the matching DAO query. It also checks that tapping a row starts the
 * detail screen with that recipe's id. A search with no match must leave the list empty.
 */
package com.lorvadex.caiputui.ui.activity;

import static com.lorvadex.caiputui.ui.activity.ClassesActivityTest.nameOf;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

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

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CaipuListActivityTest {

    @After
    public void tearDown() {
        TestHelper.resetDatabase();
    }

    private CaipuListActivity open(int type, String search) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CaipuListActivity.class);
        intent.putExtra("type", type);
        // search stays null for types 1 to 3, which this test does not search with.
        intent.putExtra("search", search);
        return Robolectric.buildActivity(CaipuListActivity.class, intent).setup().get();
    }

    @Test
    public void eachTypeShowsItsTitleAndRecipes() {
        CaipuBeanDao dao = MyDatabase.getCaipuDatabase(RuntimeEnvironment.getApplication()).caipuBeanDao();
        String[] titles = {"本周流行", "甜品", "家常菜", "排骨"};
        // Index type - 1 pairs each type with its title and query: 1 is 流行 by tag, 2 and 3 go by
        // classes, and 4 is the search term, which is also its title.
        List<?>[] expected = {dao.queryWithTAG("流行"), dao.queryWithClasses("甜品"),
                dao.queryWithClasses("家常菜"), dao.searchCaipuWith("排骨")};
        for (int type = 1; type <= 4; type++) {
            CaipuListActivity activity = open(type, type == 4 ? "排骨" : null);
            TextView title = activity.findViewById(R.id.tv_title);
            RecyclerView rv = activity.findViewById(R.id.rv_content);
            List<CaipuBean> beans = (List<CaipuBean>) expected[type - 1];
            // A first row shows once loading is done; none of these four queries is empty.
            TestHelper.waitUntil(() -> rv.getChildCount() > 0);
            assertEquals(titles[type - 1], title.getText().toString());
            assertEquals(beans.size(), rv.getAdapter().getItemCount());
            assertEquals(beans.get(0).name, nameOf(rv.getChildAt(0)));

            rv.getChildAt(0).performClick();
            Intent next = shadowOf(activity).getNextStartedActivity();
            assertEquals(CaipuDetailActivity.class.getName(), next.getComponent().getClassName());
            // -1 as the default makes a missing id extra fail, since no recipe has that id.
            assertEquals(beans.get(0).id, next.getIntExtra("id", -1));
        }
    }

    @Test
    public void searchWithNoMatchShowsEmptyList() {
        CaipuListActivity activity = open(4, "没有这道菜");
        TextView title = activity.findViewById(R.id.tv_title);
        RecyclerView rv = activity.findViewById(R.id.rv_content);
        // An empty list gives no row to wait on, so the test waits for the title instead.
        TestHelper.waitUntil(() -> "没有这道菜".equals(title.getText().toString()));
        assertEquals(0, rv.getAdapter().getItemCount());
    }
}
