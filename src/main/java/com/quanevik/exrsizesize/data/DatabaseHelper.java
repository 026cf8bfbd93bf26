/*
 * Builds the database from a bundled SQL script the first time SQLiteOpenHelper opens it. Reads go
 * through a handle that openDataBase sets once, while each write calls getWritableDatabase itself.
 * The three update methods change one exercise's done flag, a day's counter and the score of every
 * exercise of a day, each keyed by a field of the DbObjects passed in.
 */
package com.quanevik.exrsizesize.data;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.quanevik.exrsizesize.madels.DbObjects;

import java.io.IOException;
import java.util.Scanner;

/**
 * The app's SQLite database. It is created on first open from assets/exr.sql, which holds the
 * schema and the seed rows, one statement per ";" at a line's end.
 */
public class DatabaseHelper extends SQLiteOpenHelper {

    private static final String DB_NAME = "exrsize.db";
    private static final String SCHEMA = "exr.sql";
    private final Context context;
    private SQLiteDatabase myDataBase;

    public DatabaseHelper(Context context) {
        super(context, DB_NAME, null, 1);
        this.context = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        try (Scanner sql = new Scanner(context.getAssets().open(SCHEMA), "UTF-8")) {
            // A statement ends at a semicolon, optional whitespace and a newline, so "CREATE TABLE
            // t(x);\nINSERT INTO t VALUES(1);\n" gives two statements, while a semicolon inside a
            // line stays in its statement.
            sql.useDelimiter(";\\s*\\n");
            while (sql.hasNext()) {
                String statement = sql.next().trim();
                if (!statement.isEmpty()) {
                    db.execSQL(statement);
                }
            }
        } catch (IOException e) {
            // Rethrown unchecked, so an unreadable script makes the open fail rather than return a
            // database without its tables.
            throw new SQLException("cannot read " + SCHEMA, e);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public void openDataBase() throws SQLException {
        myDataBase = getWritableDatabase();
    }

    public Cursor query(String table, String[] columns, String selection, String[] selectionArgs,
                        String groupBy, String having, String orderBy) {
        // Needs openDataBase to have run first, since myDataBase is only set there.
        return myDataBase.query(table, columns, selection, selectionArgs, groupBy, having, orderBy);
    }

    // The writes below open the database themselves, since ExrTimer never calls openDataBase().

    public void updateExr(DbObjects exr, int flag) {
        getWritableDatabase().execSQL("UPDATE exr_tbl_name SET done = ? WHERE id = ?",
                new Object[]{flag, exr.getId()});
    }

    public void update_avg(DbObjects exr, int n) {
        getWritableDatabase().execSQL("UPDATE days SET num = num + ? WHERE id = ?",
                new Object[]{n, exr.getDay()});
    }

    public void update_avg3(DbObjects exr, int n) {
        getWritableDatabase().execSQL("UPDATE exr_tbl_name SET scoree = scoree + ? WHERE day = ?",
                new Object[]{n, exr.getDay()});
    }
}
