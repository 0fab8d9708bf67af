/*
 * Writes news rows into the "news" table through a DatabaseHelper. One method empties the table
 * and the other adds one row built from an Information object. Each call opens a writable database
 * into the shared field and closes it on every path before returning, so no handle stays open
 * between calls. Success is reported as a boolean taken from SQLite's row count or row id.
 */
package bus.yibin.systech.com.zhigui.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import bus.yibin.systech.com.zhigui.Model.Bean.Enerty.Information;

public class NewsDao {
    private SQLiteDatabase database;
    private DatabaseHelper dbHelper;

    public NewsDao(Context context) {
        this.dbHelper = new DatabaseHelper(context);
    }

    public boolean clear() {
        this.database = this.dbHelper.getWritableDatabase();
        // delete with a null where clause removes every row and returns how many were removed. An
        // already empty table gives 0, so clear returns false even though the table ends up empty.
        if (this.database.delete("news", null, null) > 0) {
            this.database.close();
            return true;
        }
        this.database.close();
        return false;
    }

    public boolean insert(Information news) {
        if (news == null) {
            Log.e("MsgDao", "新资讯插入失败 资讯为空!!!");
            return false;
        }
        this.database = this.dbHelper.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("infoId", news.getInfoId());
        values.put("infoTitle", news.getInfoTitle());
        values.put("infoIndex", Integer.valueOf(news.getInfoIndex()));
        values.put("infoPicUrl", news.getInfoPicUrl());
        values.put("infoContentType", Integer.valueOf(news.getInfoContentType()));
        values.put("infoContent", news.getInfoContent());
        // SQLiteDatabase.insert returns the new row id, or -1 when the row is rejected, so only a
        // positive id counts as success.
        if (this.database.insert("news", null, values) > 0) {
            this.database.close();
            return true;
        }
        this.database.close();
        return false;
    }
}
