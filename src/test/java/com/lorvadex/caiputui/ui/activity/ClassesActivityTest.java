/*
 * Drives ClassesActivity under Robolectric against the seeded recipe database. It waits for the
 * class list and the recipe list to fill, checks the first class, and checks that the content list
 * starts out holding every recipe. It then taps the second class and checks the content list
 * shrinks to that class's recipes, and finally taps a recipe and checks the detail screen is
 * started with its id. Expected rows come from CaipuBeanDao queries, so only the class count and
 * the first class name are fixed. tearDown resets the database these tests share through
 * MyDatabase.
 */
package com.lorvadex.caiputui.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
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
public class ClassesActivityTest {

    @After
    public void tearDown() {
        TestHelper.resetDatabase();
    }

    /**
     * Reads the tv_name text of a list row; SearchActivityTest imports it for its own rows, so
     * both screens' rows must carry that id.
     */
    static String nameOf(View row) {
        return ((TextView) row.findViewById(R.id.tv_name)).getText().toString();
    }

    @Test
    public void showsClassesAndAllRecipesFiltersByClassAndOpensRecipe() {
        CaipuBeanDao dao = MyDatabase.getCaipuDatabase(RuntimeEnvironment.getApplication()).caipuBeanDao();
        ClassesActivity activity = Robolectric.buildActivity(ClassesActivity.class).setup().get();
        RecyclerView rvClasses = activity.findViewById(R.id.rv_classes);
        RecyclerView rvContent = activity.findViewById(R.id.rv_content);
        List<CaipuBean> all = dao.queryAll();

        // Loading is asynchronous, so this polls until the adapter holds every recipe and both
        // lists have laid out at least one child; getChildAt below would return null otherwise.
        TestHelper.waitUntil(() -> rvContent.getAdapter().getItemCount() == all.size()
                && rvContent.getChildCount() > 0 && rvClasses.getChildCount() > 0);
        assertEquals(13, rvClasses.getAdapter().getItemCount());
        assertEquals("川菜", nameOf(rvClasses.getChildAt(0)));
        assertEquals(all.get(0).name, nameOf(rvContent.getChildAt(0)));

        View classRow = rvClasses.getChildAt(1);
        String clazz = nameOf(classRow);
        // Queried before the click, so the expected rows come straight from the database rather
        // than from the activity's own load.
        List<CaipuBean> inClass = dao.queryWithClasses(clazz);
        classRow.performClick();
        // The wait requires every filtered row to be laid out as a child, so it relies on that
        // class's whole list fitting on screen.
        TestHelper.waitUntil(() -> rvContent.getAdapter().getItemCount() == inClass.size()
                && rvContent.getChildCount() == inClass.size());
        assertEquals(inClass.get(0).name, nameOf(rvContent.getChildAt(0)));

        rvContent.getChildAt(0).performClick();
        // getNextStartedActivity pops the recorded intent without starting anything, so the detail
        // screen never runs here.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(CaipuDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(inClass.get(0).id, next.getIntExtra("id", -1));
    }
}
