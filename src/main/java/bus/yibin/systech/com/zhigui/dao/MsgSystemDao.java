/*
 * Stores, reads and counts system messages in the msgSystem table, keyed for all lookups by the
 * msgId column. insert skips a message whose id is already stored (checked through countById), and
 * markRead sets msgRead to 1. Each method gets the writable database from the shared helper, runs
 * one statement or query, and closes the database before returning.
 */
package bus.yibin.systech.com.zhigui.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import bus.yibin.systech.com.zhigui.Model.Bean.Enerty.MsgSystem;
import bus.yibin.systech.com.zhigui.util2.Logger;

import java.util.ArrayList;
import java.util.List;

public class MsgSystemDao {

    private DatabaseHelper dbHelper;
    /**
     * Reassigned by almost every method and closed at its end, so it does not keep an open
     * connection between calls.
     */
    private SQLiteDatabase database;

    public MsgSystemDao(Context context) {

        // Uses the shared helper. The first DAO built in the process therefore opens the database
        // and creates the tables.
        dbHelper = DatabaseHelper.getInstance(context);
    }

    /**
     * 清除数据
     */
    public boolean clearAll() {
        database = dbHelper.getWritableDatabase();
        // With a null where clause, delete removes every row and returns how many it removed. An
        // empty table gives 0, so the method returns false.
        long reslut = database.delete("msgSystem", null, null);
        if (reslut > 0) {
            database.close();
            return true;
        } else {
            database.close();
            return false;
        }
    }

    public boolean deleteById(String id) {
        Logger.log("MsgSystemDao","删除系统消息：id="+id);
        database = dbHelper.getWritableDatabase();
        // Matches the msgId column, not the autoincrement id key.
        long reslut = database.delete("msgSystem", "msgId = ?", new String[]{id});
        if (reslut > 0) {
            database.close();
            return true;
        } else {
            database.close();
            return false;
        }
    }

    public int countUnread() {
        database = dbHelper.getWritableDatabase();
        List<MsgSystem> list = new ArrayList<>();
        // Builds a MsgSystem for each row with msgRead = 0 only to count them; three unread rows
        // return 3.
        Cursor cursor = database.query("msgSystem", null, "msgRead = 0", null, null, null, "", null);
        while (cursor.moveToNext()) {
            String time = cursor.getString(cursor.getColumnIndex("msgTime"));
            String title = cursor.getString(cursor.getColumnIndex("msgTitle"));
            MsgSystem msg = new MsgSystem();
            msg.setTidingTitle(title);
            msg.setTidingSendDatetime(time);
            msg.setTidingContent(cursor.getString(cursor.getColumnIndex("msgContent")));
            msg.setRead(false);
            list.add(msg);
        }
        cursor.close();
        database.close();
        return list.size();
    }

    /**
     * 插入信息
     */
    public boolean insert(MsgSystem msg) {
        // Null input is rejected before the database is opened.
        if (msg == null) {
            return false;
        }
        // countById opens and closes the database on its own before this method opens it again. A
        // null id makes countById return 0, so that message is still inserted.
        if(countById(msg.getTidingId())>0){
            return false;
        }
        Log.d("MsgSystemDao","不存在该条消息  插入该条消息 标题为:"+msg.getTidingId());
        database = dbHelper.getWritableDatabase();

        // msgRead and msgType are not set, so the column defaults 0 (unread) and 1 apply.
        ContentValues values = new ContentValues();
        values.put("msgTitle", msg.getTidingTitle());
        values.put("msgTime", msg.getTidingSendDatetime());
        values.put("msgContent", msg.getTidingContent());
        values.put("msgId", msg.getTidingId());

        // insert returns the new row id, or -1 on failure. Autoincrement ids start at 1, so > 0
        // means the row was written.
        long reslut = database.insert("msgSystem", null, values);
        if (reslut > 0) {
            database.close();
            return true;
        } else {
            database.close();
            return false;
        }
    }

    /**
     * 判断消息表中中是否有该条消息 以ID为依据 ID不一样则消息不一样
     *
     * @param id
     * @return 条数：大于0则存在 0：不存在
     */
    public int countById(String id) {
        // A null id is reported as "not stored" without querying.
        if (id == null) {
            Log.d("MsgSystemDao","传入的ID为空 break");
            return 0;
        }
        database = dbHelper.getWritableDatabase();
        List<MsgSystem> list = new ArrayList<>();
        Cursor cursor = database.query("msgSystem", null, "msgId = ?", new String[]{id}, null, null, "", null);
        while (cursor.moveToNext()) {
            String time = cursor.getString(cursor.getColumnIndex("msgTime"));
            String title = cursor.getString(cursor.getColumnIndex("msgTitle"));
            MsgSystem msg = new MsgSystem();
            msg.setTidingTitle(title);
            msg.setTidingSendDatetime(time);
            msg.setTidingContent(cursor.getString(cursor.getColumnIndex("msgContent")));
            int result = cursor.getInt(cursor.getColumnIndex("msgRead"));
            if (1 == result) {
                msg.setRead(true);
            } else {
                msg.setRead(false);
            }
            list.add(msg);
        }
        cursor.close();
        database.close();
        return list.size();
    }


    /**
     * 获取最新的一条系统消息
     */
    public MsgSystem getLatest() {
        database = dbHelper.getWritableDatabase();
        // msgTime is a text column, so "newest" is the largest string. With the limit of 1 the
        // loop runs at most once, and an empty table returns null.
        Cursor cursor = database.query("msgSystem", null, null, null, null, null, "msgTime desc", "1");
        MsgSystem msg = null;
        while (cursor.moveToNext()) {
            String time = cursor.getString(cursor.getColumnIndex("msgTime"));
            String title = cursor.getString(cursor.getColumnIndex("msgTitle"));
            msg = new MsgSystem();
            msg.setTidingTitle(title);
            msg.setTidingSendDatetime(time);
            msg.setTidingContent(cursor.getString(cursor.getColumnIndex("msgContent")));
            msg.setTidingId(cursor.getString(cursor.getColumnIndex("msgId")));
            int result = cursor.getInt(cursor.getColumnIndex("msgRead"));
            if (1 == result) {
                msg.setRead(true);
            } else {
                msg.setRead(false);
            }
        }
        cursor.close();
        database.close();
        return msg;
    }


    /**
     * 获取所有系统消息
     */
    public List<MsgSystem> getAll() {
        database = dbHelper.getWritableDatabase();
        List<MsgSystem> list = new ArrayList<>();
        // Returns every row, sorted by msgTime as text, largest first. An empty table gives an
        // empty list, not null.
        Cursor cursor = database.query("msgSystem", null, null, null, null, null, "msgTime desc", null);
        while (cursor.moveToNext()) {
            String time = cursor.getString(cursor.getColumnIndex("msgTime"));
            String title = cursor.getString(cursor.getColumnIndex("msgTitle"));
            MsgSystem msg = new MsgSystem();
            msg.setTidingTitle(title);
            msg.setTidingSendDatetime(time);
            msg.setTidingContent(cursor.getString(cursor.getColumnIndex("msgContent")));
            msg.setTidingId(cursor.getString(cursor.getColumnIndex("msgId")));
            int result = cursor.getInt(cursor.getColumnIndex("msgRead"));
            if (1 == result) {
                msg.setRead(true);
            } else {
                msg.setRead(false);
            }
            list.add(msg);
        }


        cursor.close();
        database.close();
        return list;
    }

    public int markRead(MsgSystem msgSystem) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("msgRead", 1);
        // Returns the number of rows updated; 0 when no row has that msgId. This method uses a
        // local handle instead of the shared field.
        int result = db.update("msgSystem", values, "msgId = ?", new String[]{msgSystem.getTidingId()});
        Log.d("MsgSystemDao","受影响条数:"+result+"  id:"+msgSystem.getTidingId());
        db.close();
        return result;

    }
}
