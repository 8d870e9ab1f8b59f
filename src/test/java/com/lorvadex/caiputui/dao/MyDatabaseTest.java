/*
 * Checks the recipe rows a fresh install holds and the DAO queries that the presenters use,
 * against a database opened on the test application. Each test starts from a fresh database
 * because tearDown drops the singleton. The first test covers contents and lookups, the second the
 * search history, and the third the Shoucang and Liulan flags.
 */
package com.lorvadex.caiputui.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.lorvadex.caiputui.TestHelper;
import com.lorvadex.caiputui.model.CaipuBean;
import com.lorvadex.caiputui.model.SearchHistoryItemBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/**
 * The database as the presenters get it, queried on the main thread as some of them do.
 */
@RunWith(RobolectricTestRunner.class)
public class MyDatabaseTest {

    private MyDatabase db;
    private CaipuBeanDao dao;

    @Before
    public void setUp() {
        // The test's reference to the singleton; tearDown closes it after each test.
        db = MyDatabase.getCaipuDatabase(RuntimeEnvironment.getApplication());
        dao = db.caipuBeanDao();
    }

    @After
    public void tearDown() {
        TestHelper.resetDatabase();
    }

    @Test
    public void freshInstallHoldsRecipesForEveryPresenterQuery() {
        // A second call must return the same instance.
        assertSame(db, MyDatabase.getCaipuDatabase(RuntimeEnvironment.getApplication()));
        List<CaipuBean> all = dao.queryAll();
        assertTrue(all.size() >= 30);
        // Every field that the list and detail screens read is non-null on every row.
        for (CaipuBean bean : all) {
            assertNotNull(bean.name);
            assertNotNull(bean.tag);
            assertNotNull(bean.classes);
            assertNotNull(bean.thumb_img);
            assertNotNull(bean.content);
        }
        for (String tag : new String[]{"推荐", "流行", "中餐", "晚餐", "下午茶"}) {
            assertTrue(tag, dao.queryWithTAG(tag).size() >= 2);
            // queryWithTAG and queryWithTag are two queries on the same tag and must agree on the
            // count.
            assertEquals(tag, dao.queryWithTAG(tag).size(), dao.queryWithTag(tag).size());
        }
        for (String classes : new String[]{"甜品", "家常菜", "早餐"}) {
            assertTrue(classes, dao.queryWithClasses(classes).size() >= 2);
        }
        for (String cuisine : new String[]{"川菜", "湘菜", "粤菜", "东北菜", "赣菜", "淮扬菜", "徽菜",
                "客家菜", "鲁菜", "闽菜", "苏菜", "西北菜", "浙菜"}) {
            // Each cuisine needs at least one recipe under classes, a weaker bar than the three
            // classes above.
            assertFalse(cuisine, dao.queryWithClasses(cuisine).isEmpty());
        }
        for (String hot : new String[]{"红烧茄子", "排骨", "可乐鸡翅", "虾", "牛肉"}) {
            assertFalse(hot, dao.searchCaipuWith(hot).isEmpty());
        }

        // The banner tabs search inside their tag / classes only.
        CaipuBean dinner = dao.queryWithTAG("晚餐").get(0);
        // The first 晚餐 recipe's own name must find it first within 晚餐 and find nothing within 下午茶.
        assertEquals(dinner.id, dao.searchCaipuWithTag("晚餐", dinner.name).get(0).id);
        assertTrue(dao.searchCaipuWithTag("下午茶", dinner.name).isEmpty());
        CaipuBean breakfast = dao.queryWithClasses("早餐").get(0);
        assertEquals(breakfast.id, dao.searchCaipuWithClasses("早餐", breakfast.name).get(0).id);
        assertTrue(dao.searchCaipuWithClasses("甜品", breakfast.name).isEmpty());

        assertEquals(dinner.content, dao.queryWith(dinner.id).get(0).content);
        // No row has id -1, so an unknown id gives an empty list rather than an error.
        assertTrue(dao.queryWith(-1).isEmpty());
    }

    @Test
    public void historyKeepsTermsAndFindsThemByExactName() {
        SearchHistoryItemBeanDao history = db.historyItemBeanDao();
        // Empty, because each test gets a fresh database.
        assertTrue(history.queryAll().isEmpty());
        for (String name : new String[]{"排骨", "虾"}) {
            SearchHistoryItemBean bean = new SearchHistoryItemBean();
            bean.name = name;
            history.insert(bean);
        }
        assertEquals(1, history.queryItemExist("排骨").size());
        // Lookup is by the whole name: the prefix "排" finds nothing.
        assertTrue(history.queryItemExist("排").isEmpty());
        assertEquals(2, history.queryAll().size());
    }

    @Test
    public void flagsAreSetByUpdatesAndClearedByWritingTheListBack() {
        List<CaipuBean> all = dao.queryAll();
        int a = all.get(0).id;
        int b = all.get(1).id;
        dao.updateBeanShoucang(a, 1);
        dao.updateBeanLiulan(a, 1);
        dao.updateBeanLiulan(b, 1);
        // Only a was given the Shoucang flag, while both a and b got the Liulan flag.
        assertEquals(1, dao.queryShoucang().size());
        assertEquals(a, dao.queryShoucang().get(0).id);
        assertEquals(2, dao.queryRecord().size());

        // As RecordActivityPresenter.deleteModel does: clear the flag, write the beans back.
        List<CaipuBean> record = dao.queryRecord();
        // record was read after the updates, so a's bean still carries isShoucang 1, and writing
        // it back keeps a as the only favourite.
        for (CaipuBean bean : record) {
            bean.isliulan = 0;
        }
        dao.insert(record);
        assertTrue(dao.queryRecord().isEmpty());
        assertEquals(a, dao.queryShoucang().get(0).id);
        // Writing existing rows back adds none: the row count is still what queryAll gave at the
        // start.
        assertEquals(all.size(), dao.queryAll().size());
    }
}
