/*
 * Keeps a history of line and station-transfer searches in the SQLite table lineSearch. Both save
 * methods first count existing rows with the same isUpDown and lineName, and insert only when none
 * exist. Each insert stamps the row with the current time, and getAllLineQueries reads the table
 * back newest first by that time. Every method opens its own writable handle and closes it before
 * returning. The two count helpers close their handles before the save methods open new ones.
 */
package bus.yibin.systech.com.zhigui.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import bus.yibin.systech.com.zhigui.Model.Bean.Enerty.BusLineLikeQuery;
import bus.yibin.systech.com.zhigui.Model.Bean.Enerty.GetLineByStation;
import bus.yibin.systech.com.zhigui.util2.DateUtils;

import java.util.ArrayList;
import java.util.List;

public class LineSearchDao {
    /**
     * Log tag used when saveLineQuery catches an exception.
     */
    private static final String TAG = "bus.yibin.systech.com.zhigui.a.d.a";
    /**
     * Set once in the constructor; every method opens its database through it.
     */
    private final DatabaseHelper dbHelper;
    /**
     * Reassigned by each call to the handle it opened; it holds no state between calls.
     */
    private SQLiteDatabase database;

    /**
     * 线路搜索dao
     *
     * @param context 上下文
     */
    public LineSearchDao(Context context) {
        dbHelper = DatabaseHelper.getInstance(context);
    }


    /**
     * 统计线路记录条数
     */
    private int countLineQueries(BusLineLikeQuery busLineLikeQuery) {
        // isUpDown and lineName together form the duplicate key; direction plus line name
        // identifies one history entry.
        String[] selectArgs = new String[]{busLineLikeQuery.getIsUpDown(),
                busLineLikeQuery.getLineName()};
        database = dbHelper.getWritableDatabase();
        List<BusLineLikeQuery> data = new ArrayList<>();
        // The empty orderBy string applies no ordering; only the row count matters here.
        Cursor cursor = database.query("lineSearch", null, "isUpDown=?" +
                        " and lineName=?",
                selectArgs, null, null, "", null);
        // The placeholder objects exist only so data.size() can report the number of matching
        // rows.
        while (cursor.moveToNext()) {
            BusLineLikeQuery tmpBusLineLikeQuery = new BusLineLikeQuery();
            data.add(tmpBusLineLikeQuery);
        }
        cursor.close();
        database.close();
        return data.size();
    }

    /**
     * 统计站点记录条数
     */
    private int countStationQueries(GetLineByStation getLineByStation) {
        // Reads the same two fields from a station search and checks the same lineSearch table, so
        // line and station searches share one duplicate key.
        String[] selectArgs = new String[]{getLineByStation.getIsUpDown(),
                getLineByStation.getLineName()};
        database = dbHelper.getWritableDatabase();
        List<BusLineLikeQuery> data = new ArrayList<>();
        Cursor cursor = database.query("lineSearch", null, "isUpDown=?" +
                        " and lineName=?",
                selectArgs, null, null, "", null);
        while (cursor.moveToNext()) {
            BusLineLikeQuery tmpBusLineLikeQuery = new BusLineLikeQuery();
            data.add(tmpBusLineLikeQuery);
        }
        cursor.close();
        database.close();
        return data.size();
    }

    /**
     * 删除线路搜索记录
     *
     * @param busLineLikeQuery 线路查询
     * @return 删除条数
     */
    public int deleteLineQuery(BusLineLikeQuery busLineLikeQuery) {
        database = dbHelper.getWritableDatabase();
        // Deletes every row with this direction and line name and returns how many were removed,
        // which is 0 when none matched.
        String[] selectArgs = new String[]{busLineLikeQuery.getIsUpDown(), busLineLikeQuery.getLineName()};
        int i = database.delete(
                "lineSearch",
                "isUpDown=? and lineName=?",
                selectArgs);
        database.close();
        return i;
    }

    /**
     * 线路搜索持久化
     *
     * @param busLineLikeQuery 线路查询
     * @return 保存结果
     */
    public boolean saveLineQuery(BusLineLikeQuery busLineLikeQuery) {
        if (busLineLikeQuery == null) {
            return false;
        }
        // The try covers both the count and the insert, so any exception in either ends in false
        // instead of propagating.
        try {
            int count = countLineQueries(busLineLikeQuery);
            // An existing entry is left as it is; its time is not refreshed, so it keeps its old
            // place in getAllLineQueries.
            if (count > 0) {
                return false;
            }
            database = dbHelper.getWritableDatabase();
            ContentValues values = new ContentValues();
            values.put("lineUid", busLineLikeQuery.getLineUid());
            values.put("classifyUuid", busLineLikeQuery.getClassifyUuid());
            values.put("isUpDown", busLineLikeQuery.getIsUpDown());
            values.put("lineName", busLineLikeQuery.getLineName());
            values.put("stationFirst", busLineLikeQuery.getStationFirst());
            values.put("stationLast", busLineLikeQuery.getStationLast());
            // The timestamp written here is the column that getAllLineQueries sorts on.
            values.put("time", DateUtils.currentDateTime());
            long l = database.insert("lineSearch", null, values);
            database.close();
            // insert returns -1 on failure, so only a positive row id counts as saved.
            return l > 0;
        } catch (Exception e) {
            Log.d(TAG, "插入线路历史记录失败" + e);
            return false;
        }
    }

    /**
     * 站点换乘搜索持久化
     *
     * @param getLineByStation 车站搜索
     * @return 持久化结果
     */
    public boolean saveStationQuery(GetLineByStation getLineByStation) {
        if (getLineByStation == null) {
            return false;
        }
        // Unlike saveLineQuery there is no try here, so a database exception reaches the caller.
        int count = countStationQueries(getLineByStation);
        if (count > 0) {
            return false;
        }
        database = dbHelper.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("lineUid", getLineByStation.getLineUid());
        values.put("classifyUuid", getLineByStation.getClassifyUuid());
        values.put("isUpDown", getLineByStation.getIsUpDown());
        values.put("lineName", getLineByStation.getLineName());
        values.put("stationFirst", getLineByStation.getStationFirst());
        values.put("stationLast", getLineByStation.getStationLast());
        values.put("time", DateUtils.currentDateTime());
        long l = database.insert("lineSearch", null, values);
        database.close();
        return l > 0;
    }

    /**
     * 查询所有的线路记录
     *
     * @return 所有的线路记录
     */
    public List<BusLineLikeQuery> getAllLineQueries() {
        // Reads the whole table, ordered by time descending so the latest saved search comes
        // first.
        database = dbHelper.getWritableDatabase();
        List<BusLineLikeQuery> lineQueries = new ArrayList<>();
        Cursor cursor = database.query("lineSearch",
                null,
                null,
                null,
                null,
                null,
                "time desc",
                null);
        // getColumnIndexOrThrow throws IllegalArgumentException if a column is missing; the time
        // column is sorted on but not read into the result.
        while (cursor.moveToNext()) {
            BusLineLikeQuery busLineLikeQuery = new BusLineLikeQuery();
            busLineLikeQuery.setLineUid(cursor.getString(cursor.getColumnIndexOrThrow("lineUid")));
            busLineLikeQuery.setClassifyUuid(cursor.getString(cursor.getColumnIndexOrThrow("classifyUuid")));
            busLineLikeQuery.setIsUpDown(cursor.getString(cursor.getColumnIndexOrThrow("isUpDown")));
            busLineLikeQuery.setLineName(cursor.getString(cursor.getColumnIndexOrThrow("lineName")));
            busLineLikeQuery.setStationFirst(cursor.getString(cursor.getColumnIndexOrThrow("stationFirst")));
            busLineLikeQuery.setStationLast(cursor.getString(cursor.getColumnIndexOrThrow("stationLast")));
            lineQueries.add(busLineLikeQuery);
        }
        cursor.close();
        database.close();
        return lineQueries;
    }

}
