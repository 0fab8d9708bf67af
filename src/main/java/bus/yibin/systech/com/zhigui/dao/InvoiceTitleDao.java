/*
 * Stores and reads invoice title records in the SQLite table mangeInvoiceTitle through the helper
 * from DatabaseHelper.getInstance. Each method that uses the database opens the writable database
 * itself and runs one query, insert, update or delete. Every method except clearAutoApprove then
 * closes the handle before returning, so no call depends on an earlier open. The read methods turn
 * each cursor row into a MangeInvoiceTitle using the same column-to-field mapping. insertTitle and
 * updateTitle first call countTitlesById, which opens and closes its own handle before the caller
 * opens another.
 */
package bus.yibin.systech.com.zhigui.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import bus.yibin.systech.com.zhigui.Model.Bean.Enerty.MangeInvoiceTitle;
import bus.yibin.systech.com.zhigui.util2.Logger;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description 发票抬头
 */
public class InvoiceTitleDao {
    /**
     * Obtained once in the constructor and reused by every method to open database handles.
     */
    private DatabaseHelper dbHelper;
    /**
     * Holds the handle opened by the most recent method call; each method overwrites it, and it is
     * not read across calls.
     */
    private SQLiteDatabase database;

    /**
     * 开票抬头Dao
     *
     * @param context 上下文
     */
    public InvoiceTitleDao(Context context) {
        // Only fetches the helper; no database is opened until a method runs.
        dbHelper = DatabaseHelper.getInstance(context);
    }

    /**
     * 根据类型查询
     *
     * @param type 抬头类型
     * @return 抬头
     */
    public List<MangeInvoiceTitle> getTitlesByType(String type) {
        // A writable handle is opened even though this method only reads; it is closed after the
        // cursor at the end.
        database = dbHelper.getWritableDatabase();
        // Stays empty when no row has the given type, so callers get an empty list rather than
        // null.
        List<MangeInvoiceTitle> titles = new ArrayList<>();
        Cursor cursor = database.query("mangeInvoiceTitle",
                null,
                "type = ?",
                new String[]{type},
                null,
                null,
                null,
                null);
        // Each matching row becomes a new MangeInvoiceTitle, including its id, so results can be
        // passed to deleteTitle or updateTitle.
        while (cursor.moveToNext()) {
            String id = cursor.getString(cursor.getColumnIndex("id"));
            String companyName = cursor.getString(cursor.getColumnIndex("companyName"));
            String dutyParagraph = cursor.getString(cursor.getColumnIndex("dutyParagraph"));
            MangeInvoiceTitle tmpActiveMessage = new MangeInvoiceTitle();
            tmpActiveMessage.setId(id);
            tmpActiveMessage.setCompanyName(companyName);
            tmpActiveMessage.setDutyParagraph(dutyParagraph);
            tmpActiveMessage.setTacitlyApprove(cursor.getString(cursor.getColumnIndex("tacitlyApprove")));
            tmpActiveMessage.setType(cursor.getString(cursor.getColumnIndex("type")));
            tmpActiveMessage.setEmail(cursor.getString(cursor.getColumnIndex("email")));
            tmpActiveMessage.setPhone(cursor.getString(cursor.getColumnIndex("phone")));
            titles.add(tmpActiveMessage);
        }
        // The cursor is closed before the database that produced it.
        cursor.close();
        database.close();
        return titles;
    }

    /**
     * 删除抬头
     *
     * @param id 抬头id
     */
    public boolean deleteTitle(String id) {
        Logger.logInfo("MangeInvoiceTItleDao", "删除活动消息：id=" + id);
        database = dbHelper.getWritableDatabase();
        // delete returns the number of removed rows, so true means at least one row had this id.
        long delete = database.delete("mangeInvoiceTitle", "id = ?", new String[]{id});
        if (delete > 0) {
            database.close();
            return true;
        } else {
            database.close();
            return false;
        }
    }

    /**
     * 插入抬头
     *
     * @param title 抬头
     */
    public boolean insertTitle(MangeInvoiceTitle title) {
        // A null title is rejected before any database access.
        if (title == null) {
            return false;
        }
        // An id that already has a row makes the insert return false without writing; a null id
        // makes countTitlesById return 0, so the insert goes ahead.
        int count = countTitlesById(title.getId());
        if (count > 0) {
            return false;
        }
        database = dbHelper.getWritableDatabase();
        // Only these six columns are written; title.getId() is used only for the duplicate check
        // above.
        ContentValues values = new ContentValues();
        values.put("companyName", title.getCompanyName());
        values.put("dutyParagraph", title.getDutyParagraph());
        values.put("tacitlyApprove", title.getTacitlyApprove());
        values.put("type", title.getType());
        values.put("email", title.getEmail());
        values.put("phone", title.getPhone());
        // insert returns the new row id, or -1 on failure, so only a positive value counts as
        // success.
        long l = database.insert("mangeInvoiceTitle", null, values);
        if (l > 0) {
            database.close();
            return true;
        } else {
            database.close();
            return false;
        }
    }

    /**
     * 根据Id查询
     *
     * @param id 票标题id
     * @return 统计几条记录
     */
    public int countTitlesById(String id) {
        // A null id returns 0 without a query, which insertTitle and updateTitle treat as no
        // existing row.
        if (id == null) {
            Log.d("MangeInvoiceTItleDao", "传入的ID为空 break");
            return 0;
        }
        database = dbHelper.getWritableDatabase();
        List<MangeInvoiceTitle> titles = new ArrayList<>();
        // SQLite column names are case-insensitive, so "Id" matches the same id column the other
        // queries use.
        Cursor cursor = database.query("mangeInvoiceTitle",
                null,
                "Id = ?",
                new String[]{id},
                null,
                null,
                null,
                null);
        // The objects are built only so the list size can be returned; the result is the number of
        // rows with this id.
        while (cursor.moveToNext()) {
            String companyName = cursor.getString(cursor.getColumnIndex("companyName"));
            String dutyParagraph = cursor.getString(cursor.getColumnIndex("dutyParagraph"));
            MangeInvoiceTitle tmpActiveMessage = new MangeInvoiceTitle();
            tmpActiveMessage.setCompanyName(companyName);
            tmpActiveMessage.setDutyParagraph(dutyParagraph);
            tmpActiveMessage.setTacitlyApprove(cursor.getString(cursor.getColumnIndex("tacitlyApprove")));
            tmpActiveMessage.setType(cursor.getString(cursor.getColumnIndex("type")));
            tmpActiveMessage.setEmail(cursor.getString(cursor.getColumnIndex("email")));
            tmpActiveMessage.setPhone(cursor.getString(cursor.getColumnIndex("phone")));
            titles.add(tmpActiveMessage);
        }
        cursor.close();
        database.close();
        return titles.size();
    }

    /**
     * 获取所有的抬头
     *
     * @return 所有抬头
     */
    public List<MangeInvoiceTitle> getAllTitles() {
        database = dbHelper.getWritableDatabase();
        List<MangeInvoiceTitle> titles = new ArrayList<>();
        // 注意此处调用db.query的全部参数的api
        Cursor cursor = database.query("mangeInvoiceTitle",
                null,
                null,
                null,
                null,
                null,
                null,
                null);
        // No orderBy is given, so rows come back in whatever order SQLite returns them.
        while (cursor.moveToNext()) {
            String id = cursor.getString(cursor.getColumnIndex("id"));
            String companyName = cursor.getString(cursor.getColumnIndex("companyName"));
            String dutyParagraph = cursor.getString(cursor.getColumnIndex("dutyParagraph"));
            MangeInvoiceTitle tmpActiveMessage = new MangeInvoiceTitle();
            tmpActiveMessage.setId(id);
            tmpActiveMessage.setCompanyName(companyName);
            tmpActiveMessage.setDutyParagraph(dutyParagraph);
            tmpActiveMessage.setTacitlyApprove(cursor.getString(cursor.getColumnIndex("tacitlyApprove")));
            tmpActiveMessage.setType(cursor.getString(cursor.getColumnIndex("type")));
            tmpActiveMessage.setEmail(cursor.getString(cursor.getColumnIndex("email")));
            tmpActiveMessage.setPhone(cursor.getString(cursor.getColumnIndex("phone")));
            titles.add(tmpActiveMessage);
        }
        cursor.close();
        database.close();
        return titles;
    }


    /**
     * 根据抬头id获取抬头对象
     *
     * @param id 抬头id
     * @return 抬头对象
     */
    public MangeInvoiceTitle getTitleById(String id) {
        // A null id yields an empty object rather than null, so callers never receive null from
        // this method.
        if (id == null) {
            Log.d("MangeInvoiceTItleDao", "传入的ID为空 break");
            return new MangeInvoiceTitle();
        }
        database = dbHelper.getWritableDatabase();
        MangeInvoiceTitle title = new MangeInvoiceTitle();
        Cursor cursor = database.query("mangeInvoiceTitle",
                null,
                "id = ?",
                new String[]{id},
                null,
                null,
                null,
                null);
        // Each row overwrites the same object, so if several rows share the id the last one wins;
        // with no match every field stays unset.
        while (cursor.moveToNext()) {
            String id1 = cursor.getString(cursor.getColumnIndex("id"));
            String companyName = cursor.getString(cursor.getColumnIndex("companyName"));
            String dutyParagraph = cursor.getString(cursor.getColumnIndex("dutyParagraph"));
            title.setId(id1);
            title.setCompanyName(companyName);
            title.setDutyParagraph(dutyParagraph);
            title.setTacitlyApprove(cursor.getString(cursor.getColumnIndex("tacitlyApprove")));
            title.setType(cursor.getString(cursor.getColumnIndex("type")));
            title.setEmail(cursor.getString(cursor.getColumnIndex("email")));
            title.setPhone(cursor.getString(cursor.getColumnIndex("phone")));
        }
        cursor.close();
        database.close();
        return title;
    }

    /**
     * 查询默认设置的开票抬头
     *
     * @return 默认的抬头
     */
    public List<MangeInvoiceTitle> getAutoApprovedTitles() {
        database = dbHelper.getWritableDatabase();
        // Collects rows whose tacitlyApprove equals "1"; zero, one or several rows may match.
        List<MangeInvoiceTitle> activeMessages = new ArrayList<>();
        // 注意此处调用db.query的全部参数的api
        Cursor cursor = database.query("mangeInvoiceTitle",
                null,
                "tacitlyApprove = ?",
                new String[]{"1"},
                null,
                null,
                null,
                null);
        while (cursor.moveToNext()) {
            String id = cursor.getString(cursor.getColumnIndex("id"));
            String companyName = cursor.getString(cursor.getColumnIndex("companyName"));
            String dutyParagraph = cursor.getString(cursor.getColumnIndex("dutyParagraph"));
            MangeInvoiceTitle tmpActiveMessage = new MangeInvoiceTitle();
            tmpActiveMessage.setId(id);
            tmpActiveMessage.setCompanyName(companyName);
            tmpActiveMessage.setDutyParagraph(dutyParagraph);
            tmpActiveMessage.setTacitlyApprove(cursor.getString(cursor.getColumnIndex("tacitlyApprove")));
            tmpActiveMessage.setType(cursor.getString(cursor.getColumnIndex("type")));
            tmpActiveMessage.setEmail(cursor.getString(cursor.getColumnIndex("email")));
            tmpActiveMessage.setPhone(cursor.getString(cursor.getColumnIndex("phone")));
            activeMessages.add(tmpActiveMessage);
        }
        cursor.close();
        database.close();
        return activeMessages;
    }

    /**
     * 更新抬头
     *
     * @param title 抬头
     * @param id    id
     */
    public boolean updateTitle(MangeInvoiceTitle title, String id) {
        if (title == null) {
            return false;
        }
        // Runs the same lookup as insertTitle, keyed by title.getId(), while the update below is
        // keyed by the separate id argument.
        int count = countTitlesById(title.getId());
        if (count < 0) {
            return false;
        }
        database = dbHelper.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("companyName", title.getCompanyName());
        values.put("dutyParagraph", title.getDutyParagraph());
        values.put("tacitlyApprove", title.getTacitlyApprove());
        values.put("type", title.getType());
        values.put("email", title.getEmail());
        values.put("phone", title.getPhone());
        // The where clause uses the id parameter; update returns the number of changed rows, so
        // true needs at least one match.
        long l = database.update("mangeInvoiceTitle", values, "id = ?", new String[]{id});
        if (l > 0) {
            database.close();
            return true;
        } else {
            database.close();
            return false;
        }
    }

    /**
     * 清除所有抬头的默认标记
     */
    public void clearAutoApprove() {
        database = dbHelper.getWritableDatabase();
        // Sets tacitlyApprove to '0' on every row, so a following updateTitle that stores "1"
        // leaves that row as the only one getAutoApprovedTitles returns.
        database.execSQL("update 'mangeInvoiceTitle' set tacitlyApprove='0'");
    }
}
