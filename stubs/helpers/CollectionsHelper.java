package helpers;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import androidx.core.content.ContextCompat;

import kotlin.jvm.functions.Function1;

import y0.q_2;

/**
 * Stands in for Room's DBUtil.performBlocking and for ContextCompat's permission check.
 */
public final class CollectionsHelper {
    private CollectionsHelper() {
    }

    /** Runs block on the database's connection, inside a transaction when inTransaction is set. */
    public static Object performQuery(q_2 database, boolean readOnly, boolean inTransaction, Function1 block) {
        app.sqlite.SQLiteConnection connection = database.getConnection();
        if (!inTransaction) {
            return block.invoke(connection);
        }
        SQLiteDatabase db = connection.db;
        db.beginTransaction();
        try {
            Object result = block.invoke(connection);
            db.setTransactionSuccessful();
            return result;
        } finally {
            db.endTransaction();
        }
    }

    public static boolean hasPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == 0;
    }
}
