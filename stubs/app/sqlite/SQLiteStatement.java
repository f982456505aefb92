package app.sqlite;

import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteProgram;

import java.util.ArrayList;

/**
 * Stands in for Room's SQLiteStatement (also named sqlite.DbStatement, db.DbStatement and H0.c_2):
 * a prepared statement on Android's SQLite. Queries step through a cursor; other statements run
 * on the first step. Bind indexes are 1-based, column indexes 0-based.
 */
public class SQLiteStatement implements AutoCloseable {
    private final SQLiteDatabase db;
    private final String sql;
    private final boolean query;
    private final ArrayList<Object> args = new ArrayList<>();
    private Cursor cursor;

    public SQLiteStatement(SQLiteDatabase db, String sql) {
        this.db = db;
        this.sql = sql;
        int type = DatabaseUtils.getSqlStatementType(sql);
        this.query = type == DatabaseUtils.STATEMENT_SELECT || type == DatabaseUtils.STATEMENT_PRAGMA;
    }

    private void bind(int index, Object value) {
        while (args.size() < index) {
            args.add(null);
        }
        args.set(index - 1, value);
    }

    private void bindTo(SQLiteProgram program) {
        for (int i = 0; i < args.size(); i++) {
            Object value = args.get(i);
            if (value == null) {
                program.bindNull(i + 1);
            } else if (value instanceof Long) {
                program.bindLong(i + 1, (Long) value);
            } else {
                program.bindString(i + 1, (String) value);
            }
        }
    }

    /** Value first, then the 1-based index. */
    public final void bindLong(long value, int index) {
        bind(index, value);
    }

    public final void g(long value, int index) {
        bind(index, value);
    }

    /** Index first, then the text. */
    public final void J(int index, String text) {
        bind(index, text);
    }

    private Cursor cursor() {
        if (cursor == null) {
            cursor = db.rawQueryWithFactory((database, driver, table, q) -> {
                bindTo(q);
                return new SQLiteCursor(driver, table, q);
            }, sql, null, null);
        }
        return cursor;
    }

    /** Moves to the next row of a query; runs any other statement and returns false. */
    public final boolean step() {
        if (query) {
            return cursor().moveToNext();
        }
        android.database.sqlite.SQLiteStatement statement = db.compileStatement(sql);
        try {
            bindTo(statement);
            statement.execute();
        } finally {
            statement.close();
        }
        return false;
    }

    public final boolean V() {
        return step();
    }

    public final boolean readBoolean() {
        return getLong(0) != 0;
    }

    public final long getLong(int index) {
        return cursor().getLong(index);
    }

    public final String getText(int index) {
        return cursor().getString(index);
    }

    public final int getColumnCount() {
        return cursor().getColumnCount();
    }

    public final String getColumnName(int index) {
        return cursor().getColumnName(index);
    }

    /** Lets the statement run again, with new bindings, from its first row. */
    public final void reset() {
        if (cursor != null) {
            cursor.close();
            cursor = null;
        }
    }

    @Override
    public final void close() {
        reset();
    }
}
