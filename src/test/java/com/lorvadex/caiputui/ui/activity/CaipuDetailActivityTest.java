/*
 * Opens the detail screen for the first 推荐 recipe and checks the shown name and content, and that
 * opening sets the recipe's isliulan flag. It also checks that tapping tv_shoucang toggles
 * isShoucang together with its label. Without an id, the screen only shows an error toast.
 */
package com.lorvadex.caiputui.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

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
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CaipuDetailActivityTest {

    @After
    public void tearDown() {
        TestHelper.resetDatabase();
    }

    @Test
    public void showsRecipeMarksViewedAndFavouriteSetsAndClears() {
        CaipuBeanDao dao = MyDatabase.getCaipuDatabase(RuntimeEnvironment.getApplication()).caipuBeanDao();
        CaipuBean expected = dao.queryWithTAG("推荐").get(0);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CaipuDetailActivity.class);
        // The screen takes the recipe's id from the "id" extra.
        intent.putExtra("id", expected.id);
        CaipuDetailActivity activity = Robolectric.buildActivity(CaipuDetailActivity.class, intent).setup().get();
        TextView title = activity.findViewById(R.id.tv_title);
        TextView shoucang = activity.findViewById(R.id.tv_shoucang);

        // The title is waited on before the other checks, which assume the recipe has been loaded.
        TestHelper.waitUntil(() -> expected.name.equals(title.getText().toString()));
        assertEquals(expected.content, ((TextView) activity.findViewById(R.id.tv_content)).getText().toString());
        assertEquals(1, dao.queryWith(expected.id).get(0).isliulan);
        assertEquals("收藏", shoucang.getText().toString());

        shoucang.performClick();
        TestHelper.idleFor(1000);
        // For the first second after the tap the label must still read 收藏; the change is then
        // awaited for up to ten seconds.
        assertEquals("收藏", shoucang.getText().toString());
        TestHelper.waitUntil(() -> "已收藏".equals(shoucang.getText().toString()));
        assertEquals(1, dao.queryWith(expected.id).get(0).isShoucang);
        assertTrue(dao.queryShoucang().stream().anyMatch(b -> b.id == expected.id));

        // A second tap clears the flag, and the label returns to 收藏.
        shoucang.performClick();
        TestHelper.waitUntil(() -> "收藏".equals(shoucang.getText().toString()));
        assertEquals(0, dao.queryWith(expected.id).get(0).isShoucang);
    }

    @Test
    public void withoutIdShowsMessage() {
        // Started with no intent extras at all.
        Robolectric.buildActivity(CaipuDetailActivity.class).setup();
        assertEquals("解析数据出错", ShadowToast.getTextOfLatestToast());
    }
}
