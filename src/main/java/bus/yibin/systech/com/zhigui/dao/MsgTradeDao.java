/*
 * Records trip messages per user phone in the msgTrade table. One row stands for a trip: a
 * boarding order (upOrderId) and, once known, an alighting order (downOrderId). save decides
 * between insert, update and ignore with the two count queries. A boarding message creates the
 * row, and the later alighting message fills in the end fields of that same row. The read methods
 * filter by phone, sort by updateTime and map columns onto MsgTrade. As in the other DAOs, each
 * call opens the shared database and closes it before returning.
 */
package bus.yibin.systech.com.zhigui.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import bus.yibin.systech.com.zhigui.Model.Bean.Enerty.MsgTrade;
import bus.yibin.systech.com.zhigui.util2.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class MsgTradeDao {

    private DatabaseHelper dbHelper;
    private SQLiteDatabase database;

    public MsgTradeDao(Context context) {
        dbHelper = DatabaseHelper.getInstance(context);
    }

    //更新上车消息
    private boolean updateTrade(MsgTrade msg) {
        // Writes only the alighting fields, price and isDelayTrade onto the row matched by
        // upOrderId and phone, keeping the start fields. Setting msgRead back to 0 makes the
        // completed trip count as unread again. The method returns true whether or not a row was
        // updated.
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("downOrderId", msg.getDownOrderId());
        values.put("endSite", msg.getEndSite());
        values.put("endTravelTime", msg.getEndTravelTime());
        values.put("endTradeSource", msg.getEndTradeSource());
        values.put("updateTime", msg.getUpdateTime());
        values.put("price", msg.getPrice());
        // Reads the isDelayTrade field of MsgTrade directly, not through a getter.
        values.put("isDelayTrade", msg.isDelayTrade);
        values.put("msgRead", 0);
        int result = db.update("msgTrade", values, "upOrderId = ? and userPhone = ?", new String[]{msg.getUpOrderId(), msg.getUserPhone()});
        Log.d("MsgTradeDao", "更新上车记录->受影响条数:" + result + "  upId:" + msg.getUpOrderId() + "  downId:" + msg.getDownOrderId());
        db.close();
        return true;
    }

    //插入上车消息
    private boolean insertTrade(MsgTrade msg) {
        // msgRead is not written, so a new row starts unread through the column default 0.
        database = dbHelper.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put("upOrderId", msg.getUpOrderId());
        values.put("downOrderId", msg.getDownOrderId());

        values.put("startSite", msg.getStartSite());
        values.put("startTravelTime", msg.getStartTravelTime());
        values.put("startTradeSource", msg.getStartTradeSource());
        values.put("endSite", msg.getEndSite());
        values.put("endTravelTime", msg.getEndTravelTime());
        values.put("endTradeSource", msg.getEndTradeSource());
        values.put("updateTime", msg.getUpdateTime());
        values.put("price", msg.getPrice());
        values.put("userPhone", msg.getUserPhone());
        values.put("isDelayTrade",msg.isDelayTrade);

        long result = database.insert("msgTrade", null, values);
        // insert returns -1 on failure, and row ids start at 1.
        if (result > 0) {
            database.close();
            return true;
        } else {
            database.close();
            return false;
        }
    }

    /**
     * Picks the row with the largest updateTime string for the phone, or returns null when there
     * is none. It maps the same columns as getAllByPhone except isDelayTrade.
     */
    public MsgTrade getLatestByPhone(String phone) {
        database = dbHelper.getWritableDatabase();
        MsgTrade msg = null;
        Cursor cursor = database.query("msgTrade", null, "userPhone = ?", new String[]{phone}, null, null, "updateTime desc", "1");
        while (cursor.moveToNext()) {
            msg = new MsgTrade();
            msg.setUpOrderId(cursor.getString(cursor.getColumnIndex("upOrderId")));
            msg.setDownOrderId(cursor.getString(cursor.getColumnIndex("downOrderId")));
            msg.setStartSite(cursor.getString(cursor.getColumnIndex("startSite")));
            msg.setStartTravelTime(cursor.getString(cursor.getColumnIndex("startTravelTime")));
            msg.setStartTradeSource(cursor.getInt(cursor.getColumnIndex("startTradeSource")));
            msg.setEndSite(cursor.getString(cursor.getColumnIndex("endSite")));
            msg.setEndTravelTime(cursor.getString(cursor.getColumnIndex("endTravelTime")));
            msg.setEndTradeSource(cursor.getInt(cursor.getColumnIndex("endTradeSource")));
            msg.setUpdateTime(cursor.getString(cursor.getColumnIndex("updateTime")));
            msg.setPrice(cursor.getInt(cursor.getColumnIndex("price")));
            msg.setUserPhone(cursor.getString(cursor.getColumnIndex("userPhone")));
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

    public int countUnread(String userPhone) {
        database = dbHelper.getWritableDatabase();
        List<MsgTrade> list = new ArrayList<>();
        // Counts this phone's rows whose msgRead is 0 by creating a placeholder for each row.
        Cursor cursor = database.query("msgTrade", null, "msgRead = ? and userPhone = ?", new String[]{"0",userPhone}, null, null, "", null);
        while (cursor.moveToNext()) {
            list.add(new MsgTrade());
        }
        cursor.close();
        database.close();
        return list.size();
    }

    public boolean save(MsgTrade msg) {
        // Null is rejected. The remaining branches depend on whether StringUtils.isEmpty reports
        // downOrderId as empty.
        if (msg == null) {
            return false;
        }

        // Example with phone P: a boarding message U1 with no downOrderId is inserted unless a
        // U1/P row exists. The alighting message U1/D1 then finds no exact U1/D1/P row but does
        // find U1/P, so it updates that row. Sending U1/D1 again matches exactly and returns
        // false. An alighting message U2/D2 with no boarding row is inserted as a complete row.
        if (StringUtils.isEmpty(msg.getDownOrderId())) {
            //上车
            if (countByUpOrderId(msg.getUpOrderId(),msg.getUserPhone()) > 0) {
                //存在则忽略处理
                return false;
            } else {
                //不存在 则插入
                return insertTrade(msg);
            }
        } else {
            //下车
            if (countByOrderIds(msg.getUpOrderId(), msg.getDownOrderId(),msg.getUserPhone()) > 0) {
                //存在则忽略处理
                return false;
            } else {
                // Reached only when the exact up/down pair is not stored. An existing boarding row
                // is completed, not duplicated.
                if (countByUpOrderId(msg.getUpOrderId(),msg.getUserPhone()) > 0) {
                    //该上车ID存在 则更新
                    return updateTrade(msg);
                } else {
                    //该上车ID不存在 则插入
                    return insertTrade(msg);
                }

            }
        }
    }

    public List<MsgTrade> getAllByPhone(String phone) {
        database = dbHelper.getWritableDatabase();
        List<MsgTrade> list = new ArrayList<>();
        // Returns every trip for the phone, sorted by updateTime as text, largest first. With no
        // match it returns an empty list.
        Cursor cursor = database.query("msgTrade", null, "userPhone = ?", new String[]{phone}, null, null, "updateTime desc", null);
        while (cursor.moveToNext()) {

            MsgTrade msg = new MsgTrade();
            msg.setUpOrderId(cursor.getString(cursor.getColumnIndex("upOrderId")));
            msg.setDownOrderId(cursor.getString(cursor.getColumnIndex("downOrderId")));
            msg.setStartSite(cursor.getString(cursor.getColumnIndex("startSite")));
            msg.setStartTravelTime(cursor.getString(cursor.getColumnIndex("startTravelTime")));
            msg.setStartTradeSource(cursor.getInt(cursor.getColumnIndex("startTradeSource")));
            msg.setEndSite(cursor.getString(cursor.getColumnIndex("endSite")));
            msg.setEndTravelTime(cursor.getString(cursor.getColumnIndex("endTravelTime")));
            msg.setEndTradeSource(cursor.getInt(cursor.getColumnIndex("endTradeSource")));
            msg.setUpdateTime(cursor.getString(cursor.getColumnIndex("updateTime")));
            msg.setPrice(cursor.getInt(cursor.getColumnIndex("price")));
            msg.setUserPhone(cursor.getString(cursor.getColumnIndex("userPhone")));
            // isDelayTrade is read as text; rows written without it hold whatever the column
            // default gives.
            int isDelayTrade = cursor.getColumnIndex("isDelayTrade");
            msg.setIsDelayTrade(cursor.getString(isDelayTrade));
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

    /**
     * 判断消息表中中是否有该条消息 以上车ID为依据 ID不一样则消息不一样
     *
     * @param upOrderId
     * @return 条数（最多2）：大于0则存在 0：不存在
     */
    public int countByUpOrderId(String upOrderId,String userPhone) {
        // Because of the limit "2" the result is 0, 1 or 2, and save only needs to know whether it
        // is above zero. A null upOrderId returns 0 without querying.
        if (upOrderId == null) {
            Log.d("MsgTradeDao", "传入的upId为空 break");
            return 0;
        }
        database = dbHelper.getWritableDatabase();
        List<MsgTrade> list = new ArrayList<>();
        Cursor cursor = database.query("msgTrade", null, "upOrderId = ? and userPhone = ? ", new String[]{upOrderId,userPhone}, null, null, "", "2");
        while (cursor.moveToNext()) {
            MsgTrade msg = new MsgTrade();
            list.add(msg);
        }
        cursor.close();
        database.close();
        return list.size();
    }

    /**
     * All three of upOrderId, downOrderId and phone must match. The same limit caps the count at
     * 2, and a null upOrderId returns 0.
     */
    public int countByOrderIds(String upOrderId, String downOrderId,String userPhone) {
        if (upOrderId == null) {
            Log.d("MsgTradeDao", "传入的upId为空 break");
            return 0;
        }
        database = dbHelper.getWritableDatabase();
        List<MsgTrade> list = new ArrayList<>();
        Cursor cursor = database.query(
                "msgTrade", null, "upOrderId = ?  and downOrderId = ? and userPhone = ?", new String[]{upOrderId, downOrderId,userPhone}, null, null, "", "2");
        while (cursor.moveToNext()) {
            MsgTrade msg = new MsgTrade();
            list.add(msg);
        }
        cursor.close();
        database.close();
        return list.size();
    }

    public int markRead(MsgTrade msg) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("msgRead", 1);
        int result = 0;
        // With no downOrderId, every row for that boarding order and phone is marked read.
        // Otherwise only the row with the exact pair is marked. The return value is the number of
        // rows changed.
        if (StringUtils.isEmpty(msg.getDownOrderId())) {
            result = db.update("msgTrade", values, "upOrderId = ? and userPhone = ?", new String[]{msg.getUpOrderId(),msg.getUserPhone()});

        } else {
            result = db.update("msgTrade", values, "upOrderId = ? and downOrderId = ? and userPhone = ?", new String[]{msg.getUpOrderId(), msg.getDownOrderId(),msg.getUserPhone()});

        }
        Log.d("MsgTradeDao", "受影响条数:" + result + "  upId:" + msg.getUpOrderId() + "  downId:" + msg.getDownOrderId()+"  phone:"+msg.getUserPhone());
        db.close();
        return result;
    }
}
