/*
 * Builds the connection once under the object's lock and caches it, so every later call returns
 * the same connection.
 */
package y0;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import app.sqlite.SQLiteConnection;
import app.sqlite.SQLiteStatement;

import dbopen.DatabaseOpenDelegate;

import java.io.File;

import validation.ValidationResult;

/**
 * Stands in for Room's RoomDatabase with its open helper: one database file on Android's own
 * SQLite, opened on first use. A new file gets the tables, the identity hash and the version; an
 * existing one is checked against the hash in room_master_table and, when that differs, validated
 * and migrated; every open ends with onOpen.
 */
public abstract class q_2 {
    private final File file;
    private SQLiteConnection connection;

    protected q_2(Context context, String name) {
        this.file = context.getDatabasePath(name);
    }

    protected abstract DatabaseOpenDelegate createOpenDelegate();

    public final synchronized SQLiteConnection getConnection() {
        if (connection == null) {
            boolean existed = file.exists();
            file.getParentFile().mkdirs();
            SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(file, null);
            SQLiteConnection opened = new SQLiteConnection(db);
            DatabaseOpenDelegate delegate = createOpenDelegate();
            db.beginTransaction();
            try {
                // A new file gets no room_master_table row from this code, unlike Room, which
                // writes the identity hash when it creates the database.
                if (!existed) {
                    delegate.createAllTables(opened);
                    db.setVersion(delegate.version);
                    delegate.onCreate(opened);
                } else if (!checkIdentity(opened, delegate)) {
                    ValidationResult result = delegate.onValidateSchema(opened);
                    if (!result.isValid) {
                        throw new IllegalStateException("Pre-packaged database has an invalid schema: " + result.expectedFoundMsg);
                    }
                    delegate.onPostMigrate(opened);
                    writeIdentity(opened, delegate.identityHash);
                }
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
            delegate.onOpen(opened);
            connection = opened;
        }
        return connection;
    }

    private static boolean checkIdentity(SQLiteConnection connection, DatabaseOpenDelegate delegate) {
        String hash = null;
        try (SQLiteStatement statement = connection.prepare("SELECT identity_hash FROM room_master_table WHERE id = ? LIMIT 1")) {
            statement.bindLong(42, 1);
            if (statement.step()) {
                hash = statement.getText(0);
            }
        } catch (RuntimeException noMasterTable) {
            return false;
        }
        return delegate.identityHash.equals(hash) || delegate.legacyIdentityHash.equals(hash);
    }

    private static void writeIdentity(SQLiteConnection connection, String hash) {
        try (SQLiteStatement create = connection.prepare("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")) {
            create.step();
        }
        try (SQLiteStatement insert = connection.prepare("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(?, ?)")) {
            insert.bindLong(42, 1);
            insert.J(2, hash);
            insert.step();
        }
    }
}
