/*
 * Keeps one Room database for the current application context and builds the repository of each
 * table lazily from that database's DAOs. Every getter first calls database(context), so a change
 * of application context clears all cached repositories before the getter checks its own. All
 * entry points are static synchronized on the class, so the check, build and reset steps never
 * interleave across threads. The synchronized call to database from a getter is reentrant and does
 * not deadlock. The two helpers work on statements and are independent of the caches.
 */
package app.database;

import android.content.Context;

import app.clinique.data.SigneCliniqueRepository;
import app.dao.DaoLocator;
import app.dao.EntityInserter;
import app.data.LocalRepository;
import app.sqlite.SQLiteConnection;
import app.sqlite.SQLiteStatement;

import com.beldatix.vetmemoddx.shared.room.AppDatabase;
import com.beldatix.vetmemoddx.shared.room.AppDatabase_Impl;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

import logging.ExceptionLogger;

import tableschema.ColumnSpec;
import tableschema.TableSpec;

/**
 * The database singleton (database), the repositories of six tables made once on first use,
 * and two Room helpers (closeStatement closes a statement, readTableSpec reads a table's columns).
 */
public final class AppDatabaseProvider {
    /**
     * The application context the current database was built with. It is compared by reference to
     * detect a new application.
     */
    private static Context databaseContext;
    /**
     * Cached repositories. Each is null until first requested and is set back to null whenever a
     * new database is built.
     */
    private static LocalRepository laboratoryModules;
    private static LocalRepository laboratoryResults;
    private static LocalRepository commemoratifModules;
    private static LocalRepository referenceValues;
    private static SigneCliniqueRepository signeCliniques;
    private static SigneCliniqueRepository signeCliniqueModules;

    private AppDatabaseProvider() {
    }

    /** One database per application; a new application (a new test run) drops the DAOs and repositories of the last. */
    public static synchronized AppDatabase database(Context context) {
        // Using the application context gives every activity of a process the same database and
        // keeps no activity alive through this cache.
        Context application = context.getApplicationContext();
        // A rebuild happens when no database exists yet or when the application context is another
        // object, even an equal one.
        if (EntityInserter.database == null || databaseContext != application) {
            databaseContext = application;
            EntityInserter.database = new AppDatabase_Impl(application);
            // The old repositories wrap DAOs of the previous database. Clearing them makes the
            // next getter build fresh ones from the new database.
            DaoLocator.commemoratifCliniqueLinkRepository = null;
            DaoLocator.signeCliniqueModuleLinkRepository = null;
            DaoLocator.resultatLaboratoireLinkRepository = null;
            laboratoryModules = laboratoryResults = commemoratifModules = referenceValues = null;
            signeCliniques = signeCliniqueModules = null;
        }
        return EntityInserter.database;
    }

    /** SigneCliniqueModules. */
    public static synchronized SigneCliniqueRepository signeCliniqueModulesRepository(Context context) {
        // Calling database first means a reset caused by a new context happens before the null
        // check below, so a stale repository is never returned.
        AppDatabase database = database(context);
        if (signeCliniqueModules == null) {
            signeCliniqueModules = new SigneCliniqueRepository(database.signeCliniqueModulesDao());
        }
        return signeCliniqueModules;
    }

    /** ResultatLaboratoireModules. */
    public static synchronized LocalRepository resultatLaboratoireModulesRepository(Context context) {
        AppDatabase database = database(context);
        if (laboratoryModules == null) {
            laboratoryModules = new LocalRepository(database.resultatLaboratoireModulesDao());
        }
        return laboratoryModules;
    }

    /** ResultatLaboratoire. */
    public static synchronized LocalRepository resultatLaboratoireRepository(Context context) {
        AppDatabase database = database(context);
        if (laboratoryResults == null) {
            laboratoryResults = new LocalRepository(database.resultatLaboratoireDao());
        }
        return laboratoryResults;
    }

    /** CommemoratifCliniqueModules. */
    public static synchronized LocalRepository commemoratifCliniqueModulesRepository(Context context) {
        AppDatabase database = database(context);
        if (commemoratifModules == null) {
            commemoratifModules = new LocalRepository(database.commemoratifCliniqueModulesDao());
        }
        return commemoratifModules;
    }

    /** SigneClinique. */
    public static synchronized SigneCliniqueRepository signeCliniqueRepository(Context context) {
        AppDatabase database = database(context);
        if (signeCliniques == null) {
            signeCliniques = new SigneCliniqueRepository(database.signeCliniqueDao());
        }
        return signeCliniques;
    }

    /** ValeurDeReference. */
    public static synchronized LocalRepository valeurDeReferenceRepository(Context context) {
        AppDatabase database = database(context);
        if (referenceValues == null) {
            referenceValues = new LocalRepository(database.valeurDeReferenceDao());
        }
        return referenceValues;
    }

    /** Closes the statement; an error from closing is added to the pending throwable if there is one. */
    public static void closeStatement(SQLiteStatement statement, Throwable pending) {
        // With no earlier error, a failure from close propagates to the caller as is.
        if (pending == null) {
            statement.close();
            return;
        }
        try {
            // With an earlier error, that error stays the one to report, and any close failure is
            // attached to it as suppressed.
            statement.close();
        } catch (Throwable closing) {
            EntityInserter.addSuppressedSafely(pending, closing);
        }
    }

    /** Room's TableInfo.read without foreign keys and indices: the table's columns as the database has them. */
    public static TableSpec readTableSpec(SQLiteConnection connection, String table) {
        LinkedHashMap columns = new LinkedHashMap();
        SQLiteStatement statement = connection.prepare("SELECT * FROM pragma_table_info(?)");
        try {
            statement.J(1, table);
            // Result columns are located by name once, before the loop, and the indexes are reused
            // for every row.
            int name = ExceptionLogger.columnIndex(statement, "name");
            int type = ExceptionLogger.columnIndex(statement, "type");
            int notNull = ExceptionLogger.columnIndex(statement, "notnull");
            int pk = ExceptionLogger.columnIndex(statement, "pk");
            int defaultValue = ExceptionLogger.columnIndex(statement, "dflt_value");
            while (statement.step()) {
                String column = statement.getText(name);
                // notnull becomes a boolean by testing for non-zero. In SQLite, pk is 0 for a
                // column outside the primary key and otherwise its 1-based position in that key,
                // so it is kept as an int.
                columns.put(column, new ColumnSpec(column, statement.getText(type), statement.getLong(notNull) != 0,
                        (int) statement.getLong(pk), statement.getText(defaultValue), 2));
            }
        } finally {
            // The statement is closed even when preparing the map or stepping throws.
            statement.close();
        }
        return new TableSpec(table, columns, new LinkedHashSet(), new LinkedHashSet());
    }
}
