/*
 * Opens one shared SQLite database and makes sure its seven tables exist, and upgrades their
 * layout between schema versions. getInstance builds the single helper and then calls
 * createTables. Calling getWritableDatabase inside createTables makes the framework run onCreate
 * on a new database, or onUpgrade when the stored version is below 3. After that, createTables
 * creates any table that is still missing. The DAOs get the helper from getInstance and open and
 * close the database for each operation.
 */
package bus.yibin.systech.com.zhigui.dao;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

public class DatabaseHelper extends SQLiteOpenHelper {

    /**
     * Set once by getInstance and read by createTables, so createTables only works after that
     * assignment.
     */
    private static DatabaseHelper instance;
    /**
     * Passed to SQLiteOpenHelper. When the stored version is lower than this, the framework calls
     * onUpgrade with the old number the next time the database is opened.
     */
    private static Integer version = 3; //数据库版本
    private static String dbName = "zhigui.db";
    /**
     * Handle kept by createTables. The DAOs call getWritableDatabase themselves and do not read
     * it.
     */
    private SQLiteDatabase database;


    /**
     * Public, so helpers can also be built outside getInstance. The database file is not opened
     * until getWritableDatabase is called.
     */
    public DatabaseHelper(Context context) {
        super(context, dbName, null, version);


    }

    /**
     * 单例
     */
    public static synchronized DatabaseHelper getInstance(Context context) {
        // Only the first call builds the helper and creates the tables; later calls reuse it.
        // Because the method is synchronized, two threads calling it at the same moment cannot
        // both build one.
        if (instance == null) {
            instance = new DatabaseHelper(context);
            // Must come after the assignment, because createTables reads the static instance
            // instead of this.
            instance.createTables();
        }

        return instance;
    }

    /**
     * 新闻升级表结构
     *
     * @param db
     */
    private void migrateNews(SQLiteDatabase db) {
        // The table is rebuilt in four steps: rename, create the new layout, copy the rows, drop
        // the old table. The new table can only be created under the name news once the old one
        // has been renamed out of the way.
        db.execSQL("alter table news rename to _news");

        //新表
        String sql = "create table news ("
                + "id Integer PRIMARY KEY autoincrement,"
                + "infoId text,"
                + "infoTitle text,"
                + "infoIndex int,"
                + "infoPicUrl text,"
                + "infoContentType int,"
                + "infoContent text)";
        db.execSQL(sql);
        // select * copies by position, so _news must have exactly the seven columns of the new
        // table in the same order, or the insert throws and the upgrade stops. The stored id
        // values are copied as they are.
        db.execSQL("insert into news select * from _news");
        db.execSQL("drop table _news");
    }

    /**
     * Rebuilds msgActive in the same way with eight columns, including url and msgType with
     * default 2. The positional copy needs the old table to have that same column list.
     */
    private void migrateMsgActive(SQLiteDatabase db) {
        db.execSQL("alter table msgActive rename to _msgActive");

        //新表
        String sql = "create table  msgActive ("
                + "id Integer PRIMARY KEY autoincrement,"
                + "msgId text,"
                + "msgTitle text,"
                + "msgContent text,"
                + "msgRead int not null default 0,"
                + "msgTime text,"
                + "url text,"
                + "msgType int not null default 2)";
        db.execSQL(sql);
        db.execSQL("insert into msgActive select *  from _msgActive");
        db.execSQL("drop table _msgActive");
    }

    /**
     * Rebuilds msgSystem with seven columns; msgType defaults to 1 here, where msgActive uses 2.
     */
    private void migrateMsgSystem(SQLiteDatabase db) {
        db.execSQL("alter table msgSystem rename to _msgSystem");
        //新表
        String sql = "create table msgSystem ("
                + "id Integer PRIMARY KEY autoincrement,"
                + "msgId text,"
                + "msgTitle text,"
                + "msgContent text,"
                + "msgRead int not null default 0,"
                + "msgTime text,"
                + "msgType int not null default 1)";
        db.execSQL(sql);
        db.execSQL("insert into msgSystem select * from _msgSystem");
        db.execSQL("drop table _msgSystem");
    }

    /**
     * Rebuilds msgTrade with thirteen columns and no isDelayTrade. When upgrading from version 1,
     * onUpgrade adds that column afterwards in its oldVersion < 3 step.
     */
    private void migrateMsgTrade(SQLiteDatabase db) {
        db.execSQL("alter table msgTrade rename to _msgTrade");
        //新表
        String sql = "create table msgTrade ("
                + "id Integer PRIMARY KEY autoincrement,"
                + "upOrderId text,"
                + "downOrderId text,"
                + "startSite text,"
                + "startTravelTime text,"
                + "startTradeSource int,"
                + "endSite text,"
                + "endTravelTime text,"
                + "endTradeSource int,"
                + "updateTime text,"
                + "price int,"
                + "msgRead int not null default 0,"
                + "userPhone text)";
        db.execSQL(sql);
        sql = "insert into msgTrade select * from _msgTrade";
        db.execSQL(sql);
        sql = "drop table _msgTrade";
        db.execSQL(sql);
    }

    /**
     * Runs on every getInstance that builds the helper, so every app start ensures all seven
     * tables exist, even if onCreate or onUpgrade left one out.
     */
    public void createTables() {
        // This call can itself run onCreate or onUpgrade before any of the checks below. On a new
        // install, the checks then find every table already present.
        database = DatabaseHelper.instance.getWritableDatabase();
        //消息表
        database.execSQL("create table if not exists "
                + "messages("
                + "id text PRIMARY KEY,"
                + "msgTitle text,"
                + "msgTime text,"
                + "msgContent text,"
                + "msgRead int not null default 0"
                + ")"
        );


        // tableExists and "if not exists" both guard the creation, so the create statement runs
        // only for a missing table and never fails on an existing one.
        if (!tableExists("news", database)) {
            Log.d("Database", "创建news表");
            //新闻表
            String sql = "create table if not exists "
                    + "news ("
                    + "id Integer PRIMARY KEY autoincrement,"
                    + "infoId text,"
                    + "infoTitle text,"
                    + "infoIndex int,"
                    + "infoPicUrl text,"
                    + "infoContentType int,"
                    + "infoContent text)";
            database.execSQL(sql);
        }

        if (!tableExists("msgSystem", database)) {
            Log.d("Database", "创建msgSystem表");
            String sql = "create table if not exists "
                    + "msgSystem ("
                    + "id Integer PRIMARY KEY autoincrement,"
                    + "msgId text,"
                    + "msgTitle text,"
                    + "msgContent text,"
                    + "msgRead int not null default 0,"
                    + "msgTime text,"
                    + "msgType int not null default 1)";
            database.execSQL(sql);
        }

        if (!tableExists("msgActive", database)) {
            Log.d("Database", "创建msgActive表");
            String sql = "create table if not exists "
                    + "msgActive ("
                    + "id Integer PRIMARY KEY autoincrement,"
                    + "msgId text,"
                    + "msgTitle text,"
                    + "msgContent text,"
                    + "msgRead int not null default 0,"
                    + "msgTime text,"
                    + "url text,"
                    + "msgType int not null default 2)";
            database.execSQL(sql);

        }
        // In this layout isDelayTrade is the last column and defaults to '0', the same as the
        // column onUpgrade appends.
        if (!tableExists("msgTrade", database)) {
            Log.d("Database", "创建msgTrade表");
            String sql = "create table if not exists "
                    + "msgTrade ("
                    + "id Integer PRIMARY KEY autoincrement,"
                    + "upOrderId text,"
                    + "downOrderId text,"
                    + "startSite text,"
                    + "startTravelTime text,"
                    + "startTradeSource int,"
                    + "endSite text,"
                    + "endTravelTime text,"
                    + "endTradeSource int,"
                    + "updateTime text,"
                    + "price int,"
                    + "msgRead int not null default 0,"
                    + "userPhone text,"
                    + "isDelayTrade text DEFAULT '0')";
            database.execSQL(sql);
        }
        if (!tableExists("mangeInvoiceTitle", database)) {
            Log.d("Database", "创建mmangeInvoiceTitle表");
            String sql = "create table if not exists "
                    + "mangeInvoiceTitle ("
                    + "id Integer PRIMARY KEY autoincrement,"
                    + "companyName text,"
                    + "dutyParagraph text,"
                    + "tacitlyApprove text,"
                    + "email text,"
                    + "phone text,"
                    + "type text)";
            database.execSQL(sql);
        }
        // Unlike the other tables, lineSearch is created without a log line.
        if (!tableExists("lineSearch", database)) {
            String sql = "create table if not exists "
                    + "lineSearch ("
                    + "id Integer PRIMARY KEY autoincrement,"
                    + "stationName text,"
                    + "lineUid text,"
                    + "classifyUuid text,"
                    + "isUpDown text,"
                    + "lineName text,"
                    + "stationFirst text,"
                    + "stationLast text,"
                    + "time text"
                    + ")";
            database.execSQL(sql);
        }
    }

    /**
     * Counts sqlite_master entries of type table with the trimmed name; "news " matches news. A
     * null name returns false, and so does any exception during the query.
     */
    public boolean tableExists(String tableName, SQLiteDatabase db) {
        boolean result = false;
        if (tableName == null) {
            return false;
        }
        try {
            //查询表的结构 是否存在 存在数目则为大于0 则该表存在
            String sql = "select count(*) as c from sqlite_master where type ='table' and name = ? ";
            // The name is bound as a parameter, not concatenated into the SQL.
            Cursor c = db.rawQuery(sql, new String[]{tableName.trim()});

            // count(*) always returns exactly one row, so moveToNext only fails if the query
            // itself returned no cursor row.
            if (c.moveToNext()) {
                int count = c.getInt(0);
                if (count > 0) {
                    result = true;
                }
            }
            c.close();
        } catch (Exception e) {
            result = false;
        }
        return result;
    }

    /**
     * The messages table keeps its text primary key. The positional copy needs _messages to have
     * the same five columns in the same order.
     */
    public void migrateMessages(SQLiteDatabase db) {
        db.execSQL("alter table messages rename to _messages");

        //新表
        String sql = "create table messages("
                + "id text PRIMARY KEY,"
                + "msgTitle text,"
                + "msgTime text,"
                + "msgContent text,"
                + "msgRead int not null default 0)";

        db.execSQL(sql);
        db.execSQL("insert into messages select * from _messages");
        db.execSQL("drop table _messages");
    }

    /**
     * Although the create uses "if not exists", it always creates the table, because the old one
     * was renamed on the line before.
     */
    public void migrateLineSearch(SQLiteDatabase db) {
        db.execSQL("alter table lineSearch rename to _lineSearch");
        //新表
        String sql = "create table if not exists "
                + "lineSearch ("
                + "id Integer PRIMARY KEY autoincrement,"
                + "stationName text,"
                + "lineUid text,"
                + "classifyUuid text,"
                + "isUpDown text,"
                + "lineName text,"
                + "stationFirst text,"
                + "stationLast text,"
                + "time text"
                + ")";
        db.execSQL(sql);

        db.execSQL("insert into lineSearch select * from _lineSearch");
        db.execSQL("drop table _lineSearch");
    }

    /**
     * The framework calls this only when the database has no stored version yet, from inside
     * getWritableDatabase in createTables. The tableExists checks therefore run against an empty
     * database.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        //消息表
        String sql = "create table if not exists "
                + "messages("
                + "id text PRIMARY KEY,"
                + "msgTitle text,"
                + "msgTime text,"
                + "msgContent text,"
                + "msgRead int not null default 0"
                + ")";
        db.execSQL(sql);

        if (!tableExists("news", db)) {
            Log.d("Database", "创建news表");
            //新闻表
            sql = "create table if not exists "
                    + "news ("
                    + "id Integer PRIMARY KEY autoincrement,"
                    + "infoId text,"
                    + "infoTitle text,"
                    + "infoIndex int,"
                    + "infoPicUrl text,"
                    + "infoContentType int,"
                    + "infoContent text)";
            db.execSQL(sql);
        }

        if (!tableExists("msgSystem", db)) {
            Log.d("Database", "创建msgSystem表");
            sql = "create table if not exists "
                    + "msgSystem ("
                    + "id Integer PRIMARY KEY autoincrement,"
                    + "msgId text,"
                    + "msgTitle text,"
                    + "msgContent text,"
                    + "msgRead int not null default 0,"
                    + "msgTime text,"
                    + "msgType int not null default 1)";
            db.execSQL(sql);
        }

        if (!tableExists("msgActive", db)) {
            Log.d("Database", "创建msgActive表");
            sql = "create table if not exists "
                    + "msgActive ("
                    + "id Integer PRIMARY KEY autoincrement,"
                    + "msgId text,"
                    + "msgTitle text,"
                    + "msgContent text,"
                    + "msgRead int not null default 0,"
                    + "msgTime text,"
                    + "url text,"
                    + "msgType int not null default 2)";
            db.execSQL(sql);
        }

        if (!tableExists("msgTrade", db)) {
            Log.d("Database", "创建msgTrade表");
            // In this layout isDelayTrade has no default and sits before msgRead, giving fourteen
            // columns.
            sql = "create table if not exists "
                    + "msgTrade ("
                    + "id Integer PRIMARY KEY autoincrement,"
                    + "upOrderId text,"
                    + "downOrderId text,"
                    + "startSite text,"
                    + "startTravelTime text,"
                    + "startTradeSource int,"
                    + "endSite text,"
                    + "endTravelTime text,"
                    + "endTradeSource int,"
                    + "updateTime text,"
                    + "price int,"
                    + "isDelayTrade text,"
                    + "msgRead int not null default 0,"
                    + "userPhone text)";
            db.execSQL(sql);
        }
        if (!tableExists("mangeInvoiceTitle", db)) {
            Log.d("Database", "创建mmangeInvoiceTitle表");
            sql = "create table if not exists "
                    + "mangeInvoiceTitle ("
                    + "id Integer PRIMARY KEY autoincrement,"
                    + "companyName text,"
                    + "dutyParagraph text,"
                    + "tacitlyApprove text,"
                    + "email text,"
                    + "phone text,"
                    + "type text)";
            db.execSQL(sql);
        }

        if (!tableExists("lineSearch", db)) {
            sql = "create table if not exists "
                    + "lineSearch ("
                    + "id Integer PRIMARY KEY autoincrement,"
                    + "stationName text,"
                    + "lineUid text,"
                    + "classifyUuid text,"
                    + "isUpDown text,"
                    + "lineName text,"
                    + "stationFirst text,"
                    + "stationLast text,"
                    + "time text"
                    + ")";
            db.execSQL(sql);
        }
    }

    /**
     * The steps add up by oldVersion. From version 1, both blocks run: every existing table among
     * six is rebuilt, and then msgTrade gets isDelayTrade, so it ends with fourteen columns. From
     * version 2, only the column is added.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

        if (oldVersion < 2) {
            // Each rebuild is skipped when its table is absent. createTables later creates that
            // table in its current layout.
            if (tableExists("messages", db)) {
                migrateMessages(db);
            }
            if (tableExists("news", db)) {
                migrateNews(db);
            }
            if (tableExists("msgSystem", db)) {
                migrateMsgSystem(db);
            }
            if (tableExists("msgActive", db)) {
                migrateMsgActive(db);
            }
            if (tableExists("msgTrade", db)) {
                migrateMsgTrade(db);
            }
            if (tableExists("lineSearch", db)) {
                migrateLineSearch(db);
            }
        }
        if (oldVersion < 3) {
            if (tableExists("msgTrade", db)) {
                // ALTER TABLE ADD COLUMN appends the column at the end, and existing rows read the
                // default '0'.
                String addSql = "ALTER TABLE msgTrade ADD COLUMN isDelayTrade text DEFAULT '0'";
                db.execSQL(addSql);
            }
        }
    }
}
