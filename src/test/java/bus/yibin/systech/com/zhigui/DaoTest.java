/*
 * Robolectric tests that run each DAO against a real SQLite database in the test application:
 * system messages, invoice titles, line search history, and the trade table of a database that was
 * at version 2. Each test builds its DAO from the application context. The last test first writes
 * an old database file, then clears DatabaseHelper's static instance by reflection, so the next
 * DAO opens that prepared file. The helpers title and line build fully filled entities, so only
 * the fields under test vary between rows.
 */
package bus.yibin.systech.com.zhigui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.List;

import bus.yibin.systech.com.zhigui.Model.Bean.Enerty.BusLineLikeQuery;
import bus.yibin.systech.com.zhigui.Model.Bean.Enerty.MangeInvoiceTitle;
import bus.yibin.systech.com.zhigui.Model.Bean.Enerty.MsgSystem;
import bus.yibin.systech.com.zhigui.Model.Bean.Enerty.MsgTrade;
import bus.yibin.systech.com.zhigui.dao.DatabaseHelper;
import bus.yibin.systech.com.zhigui.dao.InvoiceTitleDao;
import bus.yibin.systech.com.zhigui.dao.LineSearchDao;
import bus.yibin.systech.com.zhigui.dao.MsgSystemDao;
import bus.yibin.systech.com.zhigui.dao.MsgTradeDao;

/** The message, invoice-title and search-history tables against SQLite. */
@RunWith(RobolectricTestRunner.class)
public class DaoTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void systemMessagesAreStoredOnceAndCountUnreadUntilMarked() {
        MsgSystemDao dao = new MsgSystemDao(context);
        MsgSystem msg = new MsgSystem("7", "停运通知", "1路停运", "2026-12-16 08:00:00");
        assertTrue(dao.insert(msg));
        // A second insert of the same message must fail, so stored messages stay unique by id and
        // the unread count below starts at two.
        assertFalse("same id twice", dao.insert(msg));
        assertTrue(dao.insert(new MsgSystem("8", "新线路", "2路开通", "2026-12-16 09:00:00")));
        assertEquals(2, dao.countUnread());
        // markRead reports one affected row, and unread drops from 2 to 1.
        assertEquals(1, dao.markRead(msg));
        assertEquals(1, dao.countUnread());
        assertEquals(2, dao.getAll().size());
        // Deleting message 8, still unread, leaves 0 unread, so countUnread counts only stored
        // rows.
        assertTrue(dao.deleteById("8"));
        assertEquals(0, dao.countUnread());
    }

    @Test
    public void onlyOneInvoiceTitleStaysTheDefault() {
        InvoiceTitleDao dao = new InvoiceTitleDao(context);
        assertTrue(dao.insertTitle(title("甲公司", "1", "1")));
        // clearAutoApprove drops the default flag from the titles already stored, so only the next
        // company is left as the auto-approved title.
        dao.clearAutoApprove();
        assertTrue(dao.insertTitle(title("乙公司", "1", "1")));
        // Inserted with a default flag of "0", so it never counts among the auto-approved titles.
        assertTrue(dao.insertTitle(title("张三", "0", "2")));
        assertEquals(3, dao.getAllTitles().size());
        assertEquals(1, dao.getAutoApprovedTitles().size());
        assertEquals("乙公司", dao.getAutoApprovedTitles().get(0).getCompanyName());
        assertEquals(1, dao.getTitlesByType("2").size());

        // Takes whichever title getAllTitles lists first, renames it through updateTitle under its
        // own id, reads it back by id and then deletes it.
        MangeInvoiceTitle first = dao.getAllTitles().get(0);
        first.setCompanyName("甲公司改");
        assertTrue(dao.updateTitle(first, first.getId()));
        assertEquals("甲公司改", dao.getTitleById(first.getId()).getCompanyName());
        assertTrue(dao.deleteTitle(first.getId()));
        assertEquals(2, dao.getAllTitles().size());
    }

    @Test
    public void lineSearchHistoryKeepsOneEntryPerLineAndDirection() {
        LineSearchDao dao = new LineSearchDao(context);
        assertTrue(dao.saveLineQuery(line("1路", "0")));
        // Saving the same line and direction again keeps a single entry; the other direction adds
        // a second, giving 2.
        dao.saveLineQuery(line("1路", "0"));
        dao.saveLineQuery(line("1路", "1"));
        assertEquals(2, dao.getAllLineQueries().size());
        // Deletion matches on direction as well, since only the "1" entry goes and the "0" entry
        // of the same line stays.
        dao.deleteLineQuery(line("1路", "1"));
        assertEquals(1, dao.getAllLineQueries().size());
    }

    @Test
    public void aVersion2DatabaseWithoutTradesGetsATradeTableThatStoresTrades() throws Exception {
        // An installed database at version 2 that never had msgTrade: onUpgrade leaves it to createTables.
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath("zhigui.db"), null);
        // Marks the file as a version 2 database, so the helper meets an existing older schema
        // when it opens the file.
        old.setVersion(2);
        old.close();
        // The app's one helper outlives each test's application: the next DAO opens this file.
        Field helper = DatabaseHelper.class.getDeclaredField("instance");
        helper.setAccessible(true);
        helper.set(null, null);

        MsgTradeDao dao = new MsgTradeDao(context);
        MsgTrade trade = new MsgTrade();
        trade.setUpOrderId("U1");
        trade.setStartSite("江北站");
        trade.setUpdateTime("2026-01-02 08:00:00");
        trade.setUserPhone("13800000000");
        assertTrue(dao.save(trade));
        List<MsgTrade> stored = dao.getAllByPhone("13800000000");
        assertEquals(1, stored.size());
        // isDelayTrade was never set on the trade, so the stored "0" has to be filled in on save
        // or read.
        assertEquals("0", stored.get(0).isDelayTrade);
    }

    /**
     * Tax id, email and phone are fixed; only name, default flag and type vary.
     */
    private static MangeInvoiceTitle title(String name, String isDefault, String type) {
        MangeInvoiceTitle t = new MangeInvoiceTitle();
        t.setCompanyName(name);
        t.setDutyParagraph("91510000000000000X");
        t.setTacitlyApprove(isDefault);
        t.setType(type);
        t.setEmail("a@b.cn");
        t.setPhone("13800000000");
        return t;
    }

    /**
     * The line uid is derived from the name, so two entries for the same line share a uid and
     * differ only in direction.
     */
    private static BusLineLikeQuery line(String name, String upDown) {
        BusLineLikeQuery q = new BusLineLikeQuery();
        q.setLineName(name);
        q.setIsUpDown(upDown);
        q.setLineUid("L" + name);
        q.setStationFirst("南站");
        q.setStationLast("北站");
        return q;
    }
}
