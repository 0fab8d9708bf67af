/*
 * Stores activity messages in the SQLite table msgActive and tracks whether each has been read.
 * Messages are keyed by msgId, which holds the message's tiding id. insertMessage uses
 * countMessagesById to skip ids that are already stored. markAsRead sets msgRead to 1, and the
 * readers map a stored 1 to read and any other value to unread. Every method opens the writable
 * database through the shared helper and closes it before returning.
 */
package bus.yibin.systech.com.zhigui.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import bus.yibin.systech.com.zhigui.Model.Bean.Enerty.MsgActive;
import bus.yibin.systech.com.zhigui.util2.Logger;

import java.util.ArrayList;
import java.util.List;

/**
 * 管理活动消息Dao
 */
public class MsgActiveDao {
    /**
     * Supplies every database handle; set once in the constructor.
     */
    private DatabaseHelper dbHelper;
    /**
     * Overwritten by each method except markAsRead, which keeps its handle in a local variable.
     */
    private SQLiteDatabase database;

    /**
     * 消息活动Dao
     *
     * @param context 上下文
     */
    public MsgActiveDao(Context context) {
        dbHelper = DatabaseHelper.getInstance(context);
    }

    /**
     * 删除全部消息
     */
    public boolean deleteAllMessages() {
        // A null where clause deletes all rows; the result is false when the table was already
        // empty, since no rows were removed.
        database = dbHelper.getWritableDatabase();
        long delete = database.delete("msgActive", null, null);
        if (delete > 0) {
            database.close();
            return true;
        } else {
            database.close();
            return false;
        }
    }


    /**
     * 删除消息
     *
     * @param id 活动消息id
     */
    public boolean deleteMessage(String id) {
        Logger.logInfo("MsgActiveDao", "删除活动消息：id=" + id);
        database = dbHelper.getWritableDatabase();
        // Matches on msgId, the column insertMessage fills from getTidingId(), not on a row id.
        long delete = database.delete("msgActive", "msgId = ?", new String[]{id});
        if (delete > 0) {
            database.close();
            return true;
        } else {
            database.close();
            return false;
        }
    }

    /**
     * 统计未读消息条数
     */
    public int countUnreadMessages() {
        database = dbHelper.getWritableDatabase();
        List<MsgActive> activeMessages = new ArrayList<>();
        // The literal condition msgRead = 0 does not match rows where msgRead is NULL, so those
        // are not counted as unread.
        Cursor cursor = database.query("msgActive", null, "msgRead = 0", null,
                null, null, "", null);
        // Full objects are built only so their count can be returned.
        while (cursor.moveToNext()) {
            String tidingSendDatetime = cursor.getString(cursor.getColumnIndex("msgTime"));
            String tidingTitle = cursor.getString(cursor.getColumnIndex("msgTitle"));
            MsgActive tmpActiveMessage = new MsgActive();
            tmpActiveMessage.setTidingTitle(tidingTitle);
            tmpActiveMessage.setUrl(cursor.getString(cursor.getColumnIndex("url")));
            tmpActiveMessage.setTidingSendDatetime(tidingSendDatetime);
            tmpActiveMessage.setTidingSummary(cursor.getString(cursor.getColumnIndex("msgContent")));
            tmpActiveMessage.setRead(false);
            activeMessages.add(tmpActiveMessage);
        }
        cursor.close();
        database.close();
        return activeMessages.size();
    }

    /**
     * 插入消息，如果是已存在id，则不插入
     *
     * @param message 消息
     */
    public boolean insertMessage(MsgActive message) {
        if (message == null) {
            return false;
        }
        // A tiding id that is already stored makes the insert return false; a null id counts as 0,
        // so such a message is inserted.
        int count = countMessagesById(message.getTidingId());
        if (count > 0) {
            return false;
        }
        database = dbHelper.getWritableDatabase();
        // msgRead is not set here, so a new row's read state comes from the table, not from the
        // message object.
        ContentValues values = new ContentValues();
        values.put("msgTitle", message.getTidingTitle());
        values.put("msgTime", message.getTidingSendDatetime());
        values.put("msgContent", message.getTidingSummary());
        values.put("msgId", message.getTidingId());
        values.put("url", message.getUrl());
        // insert returns -1 on failure, so only a positive row id is reported as success.
        long l = database.insert("msgActive", null, values);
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
     * @param id 消息id
     * @return 统计几条记录
     */
    public int countMessagesById(String id) {
        // A null id returns 0 without querying, which insertMessage treats as not yet stored.
        if (id == null) {
            Log.d("MsgActiveDao", "传入的ID为空 break");
            return 0;
        }
        database = dbHelper.getWritableDatabase();
        List<MsgActive> activeMessages = new ArrayList<>();
        Cursor cursor = database.query("msgActive", null, "msgId = ?", new String[]{id},
                null, null, "", null);
        while (cursor.moveToNext()) {
            String tidingSendDatetime = cursor.getString(cursor.getColumnIndex("msgTime"));
            String tidingTitle = cursor.getString(cursor.getColumnIndex("msgTitle"));
            MsgActive tmpActiveMessage = new MsgActive();
            tmpActiveMessage.setTidingTitle(tidingTitle);
            tmpActiveMessage.setUrl(cursor.getString(cursor.getColumnIndex("url")));
            tmpActiveMessage.setTidingSendDatetime(tidingSendDatetime);
            tmpActiveMessage.setTidingSummary(cursor.getString(cursor.getColumnIndex("msgContent")));
            // Only a stored 1 counts as read; any other value maps to unread.
            int isRead = cursor.getInt(cursor.getColumnIndex("msgRead"));
            if (1 == isRead) {
                tmpActiveMessage.setRead(true);
            } else {
                tmpActiveMessage.setRead(false);
            }
            activeMessages.add(tmpActiveMessage);
        }
        cursor.close();
        database.close();
        return activeMessages.size();
    }

    /**
     * 获取最新消息
     *
     * @return 最新消息
     */
    public MsgActive getLatestMessage() {
        // Messages are sorted by msgTime descending and limited to one row, which gives the newest
        // message.
        database = dbHelper.getWritableDatabase();
        // 注意此处调用db.query的全部参数的api
        Cursor cursor = database.query("msgActive", null, null, null, null, null,
                "msgTime desc", "1");
        // Stays null when the table is empty, so callers must handle a null result.
        MsgActive tmpActiveMessage = null;
        // Because of the limit of 1 this loop runs at most once.
        while (cursor.moveToNext()) {
            Logger.log("MsgActiveDao", "查询数据库 循环次数+1");
            String tidingSendDatetime = cursor.getString(cursor.getColumnIndex("msgTime"));
            String tidingTitle = cursor.getString(cursor.getColumnIndex("msgTitle"));
            tmpActiveMessage = new MsgActive();
            tmpActiveMessage.setTidingTitle(tidingTitle);
            tmpActiveMessage.setTidingSendDatetime(tidingSendDatetime);
            tmpActiveMessage.setUrl(cursor.getString(cursor.getColumnIndex("url")));
            tmpActiveMessage.setTidingSummary(cursor.getString(cursor.getColumnIndex("msgContent")));
            tmpActiveMessage.setTidingId(cursor.getString(cursor.getColumnIndex("msgId")));
            int isRead = cursor.getInt(cursor.getColumnIndex("msgRead"));
            if (1 == isRead) {
                tmpActiveMessage.setRead(true);
            } else {
                tmpActiveMessage.setRead(false);
            }
        }
        cursor.close();
        database.close();
        return tmpActiveMessage;
    }

    /**
     * 遍历全部活动信息
     *
     * @return 全部活动信息
     */
    public List<MsgActive> getAllMessages() {
        // Returns every message newest first by msgTime; an empty table gives an empty list.
        database = dbHelper.getWritableDatabase();
        List<MsgActive> activeMessages = new ArrayList<>();
        // 注意此处调用db.query的全部参数的api
        Cursor cursor = database.query("msgActive", null, null, null, null, null,
                "msgTime desc", null);
        while (cursor.moveToNext()) {
            String tidingSendDatetime = cursor.getString(cursor.getColumnIndex("msgTime"));
            String tidingTitle = cursor.getString(cursor.getColumnIndex("msgTitle"));
            MsgActive tmpActiveMessage = new MsgActive();
            tmpActiveMessage.setTidingTitle(tidingTitle);
            tmpActiveMessage.setUrl(cursor.getString(cursor.getColumnIndex("url")));
            tmpActiveMessage.setTidingSendDatetime(tidingSendDatetime);
            tmpActiveMessage.setTidingSummary(cursor.getString(cursor.getColumnIndex("msgContent")));
            tmpActiveMessage.setTidingId(cursor.getString(cursor.getColumnIndex("msgId")));
            int isRead = cursor.getInt(cursor.getColumnIndex("msgRead"));
            if (1 == isRead) {
                tmpActiveMessage.setRead(true);
            } else {
                tmpActiveMessage.setRead(false);
            }
            activeMessages.add(tmpActiveMessage);
        }
        cursor.close();
        database.close();
        return activeMessages;
    }


    /**
     * 已阅读的活动消息，返回影响条数
     *
     * @param message 消息
     * @return 影响条数
     */
    public int markAsRead(MsgActive message) {
        // Uses a local handle instead of the shared field; message must be non-null because its
        // tiding id is read below.
        SQLiteDatabase db1 = dbHelper.getWritableDatabase();
        ContentValues values = new ContentValues();
        // Stores 1, the only value the readers treat as read.
        values.put("msgRead", 1);
        // Returns the number of rows changed, so 0 means no stored message has this tiding id.
        int update = db1.update("msgActive", values, "msgId = ?",
                new String[]{message.getTidingId()});
        Log.d("MsgActiveDao", "受影响条数:" + update + "  id:" + message.getTidingId());
        db1.close();
        return update;
    }
}
