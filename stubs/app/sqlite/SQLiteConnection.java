package app.sqlite;

import android.database.sqlite.SQLiteDatabase;

/**
 * Stands in for Room's SQLiteConnection (also named sqlite.DbConnection, db.DbConnection and
 * H0.a_2 in the code): one open database file of Android's own SQLite.
 */
public class SQLiteConnection {
    public final SQLiteDatabase db;

    public SQLiteConnection(SQLiteDatabase db) {
        this.db = db;
    }

    public SQLiteStatement prepare(String sql) {
        return new SQLiteStatement(db, sql);
    }

    public final SQLiteStatement d0(String sql) {
        return prepare(sql);
    }
}
