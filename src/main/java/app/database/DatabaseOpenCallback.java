/*
 * Defines the SQLite schema of the app database and carries it through its open lifecycle:
 * creating every table, dropping them, preparing each opened connection for change tracking,
 * removing stale sync triggers after migration, and checking the live schema against the expected
 * one. Each of these is an override of DatabaseOpenDelegate, and the class holds only the
 * database, which onOpen uses to reach its change tracker. Table names, column names, types and
 * nullability are written out in createAllTables, dropAllTables and onValidateSchema, and must be
 * edited together or validation reports a mismatch.
 */
package app.database;

import builders.BuildableList;

import com.beldatix.vetmemoddx.shared.room.AppDatabase_Impl;

import dbopen.DatabaseOpenDelegate;

import guard.GuardedFlag;

import invalidation.ChangeTracker;
import invalidation.TriggerTracker;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.ListIterator;
import java.util.concurrent.locks.ReentrantLock;

import lists.ListOps;

import app.sqlite.SQLiteConnection;
import app.sqlite.SQLiteStatement;

import tableschema.ColumnSpec;
import tableschema.TableSpec;

import text.StringOps;

import validation.ValidationResult;

import app.util.SupportUtils;

public final class DatabaseOpenCallback extends DatabaseOpenDelegate {
    /**
     * Supplies internalTracker in onOpen; no other method here reads it.
     */
    public final AppDatabase_Impl database;

    public DatabaseOpenCallback(AppDatabase_Impl database) {
        // The first string is the same identity hash that createAllTables writes into
        // room_master_table, so changing one without the other leaves the stored hash and this
        // value apart.
        super(1, "9a889672cfc10f295bb3bd76ad75479b", "7e7f514a18405ae821ac10f58055eff0");
        this.database = database;
    }

    @Override // dbopen.DatabaseOpenDelegate
    public final void createAllTables(SQLiteConnection connection) {
        // Every statement uses IF NOT EXISTS, so running this on a database that already has some
        // of the tables only adds the missing ones and keeps existing rows; it does not alter a
        // table whose columns differ, which onValidateSchema then reports.
        SupportUtils.executeStatement(connection, "CREATE TABLE IF NOT EXISTS `CommemoratifCliniqueLink` (`id` INTEGER NOT NULL, `moduleId` INTEGER NOT NULL, `signeCliniqueId` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        SupportUtils.executeStatement(connection, "CREATE TABLE IF NOT EXISTS `CommemoratifCliniqueModules` (`id` INTEGER NOT NULL, `nom` TEXT NOT NULL, `icone` TEXT NOT NULL, `place` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        SupportUtils.executeStatement(connection, "CREATE TABLE IF NOT EXISTS `Language` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `description` TEXT NOT NULL, PRIMARY KEY(`id`))");
        SupportUtils.executeStatement(connection, "CREATE TABLE IF NOT EXISTS `ResultatLaboratoire` (`id` INTEGER NOT NULL, `title` TEXT NOT NULL, `definition` TEXT NOT NULL, `maincauses` TEXT NOT NULL, `othercauses` TEXT NOT NULL, `combinationcauses` TEXT NOT NULL, `bibliographicreferences` TEXT NOT NULL, `isHistoricData` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        SupportUtils.executeStatement(connection, "CREATE TABLE IF NOT EXISTS `ResultatLaboratoireLink` (`id` INTEGER NOT NULL, `resultatLaboratoireId` INTEGER NOT NULL, `resultatLaboratoireModuleId` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        SupportUtils.executeStatement(connection, "CREATE TABLE IF NOT EXISTS `ResultatLaboratoireModules` (`id` INTEGER NOT NULL, `nom` TEXT NOT NULL, `icone` TEXT NOT NULL, `place` INTEGER NOT NULL, `isValeurDeReferenceModule` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        SupportUtils.executeStatement(connection, "CREATE TABLE IF NOT EXISTS `SigneClinique` (`id` INTEGER NOT NULL, `title` TEXT NOT NULL, `definition` TEXT NOT NULL, `maincauses` TEXT NOT NULL, `othercauses` TEXT NOT NULL, `combinationcauses` TEXT NOT NULL, `bibliographicreferences` TEXT NOT NULL, `isHistoricData` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Here moduleid is lowercase and TEXT, unlike moduleId INTEGER in
        // CommemoratifCliniqueLink; onValidateSchema expects exactly this spelling and type.
        SupportUtils.executeStatement(connection, "CREATE TABLE IF NOT EXISTS `SigneCliniqueModuleLink` (`id` INTEGER NOT NULL, `moduleid` TEXT NOT NULL, `signeCliniqueId` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        SupportUtils.executeStatement(connection, "CREATE TABLE IF NOT EXISTS `SigneCliniqueModules` (`id` INTEGER NOT NULL, `nom` TEXT NOT NULL, `icone` TEXT NOT NULL, `place` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // resultatLaboratoireModuleId is TEXT in this table but INTEGER in
        // ResultatLaboratoireLink; each validation spec repeats its own table's type.
        SupportUtils.executeStatement(connection, "CREATE TABLE IF NOT EXISTS `ValeurDeReference` (`id` INTEGER NOT NULL, `title` TEXT NOT NULL, `dogValue` TEXT NOT NULL, `catValue` TEXT NOT NULL, `othercauses` TEXT NOT NULL, `combinationcauses` TEXT NOT NULL, `resultatLaboratoireModuleId` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // The master table is not among the tables dropAllTables removes, so its row outlives a
        // drop and recreate.
        SupportUtils.executeStatement(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed row id 42 keeps a single row however often this runs,
        // overwriting the stored hash with the current one.
        SupportUtils.executeStatement(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \'9a889672cfc10f295bb3bd76ad75479b\')");
    }

    @Override // dbopen.DatabaseOpenDelegate
    public final void onCreate(SQLiteConnection connection) {
    }

    @Override // dbopen.DatabaseOpenDelegate
    public final void dropAllTables(SQLiteConnection connection) {
        // Drops the ten tables createAllTables makes, in the same order, leaving room_master_table
        // in place; IF EXISTS lets this run on a partly created database without failing.
        SupportUtils.executeStatement(connection, "DROP TABLE IF EXISTS `CommemoratifCliniqueLink`");
        SupportUtils.executeStatement(connection, "DROP TABLE IF EXISTS `CommemoratifCliniqueModules`");
        SupportUtils.executeStatement(connection, "DROP TABLE IF EXISTS `Language`");
        SupportUtils.executeStatement(connection, "DROP TABLE IF EXISTS `ResultatLaboratoire`");
        SupportUtils.executeStatement(connection, "DROP TABLE IF EXISTS `ResultatLaboratoireLink`");
        SupportUtils.executeStatement(connection, "DROP TABLE IF EXISTS `ResultatLaboratoireModules`");
        SupportUtils.executeStatement(connection, "DROP TABLE IF EXISTS `SigneClinique`");
        SupportUtils.executeStatement(connection, "DROP TABLE IF EXISTS `SigneCliniqueModuleLink`");
        SupportUtils.executeStatement(connection, "DROP TABLE IF EXISTS `SigneCliniqueModules`");
        SupportUtils.executeStatement(connection, "DROP TABLE IF EXISTS `ValeurDeReference`");
    }

    @Override // dbopen.DatabaseOpenDelegate
    public final void onPreMigrate(SQLiteConnection connection) {
    }

    @Override // dbopen.DatabaseOpenDelegate
    public final void onOpen(SQLiteConnection connection) {
        // Reaches the change tracker through the held database; triggerTracker supplies both the
        // temp-table choice and the open flag set below.
        ChangeTracker tracker = this.database.internalTracker;
        TriggerTracker triggerTracker = tracker.triggerTracker;
        // Reads whether the connection refuses writes. The statement is closed on both paths: on
        // failure it is closed with the thrown error, which is then rethrown, and on success it is
        // closed with null before any other statement runs on the connection.
        SQLiteStatement statement = connection.prepare("PRAGMA query_only");
        boolean queryOnly;
        try {
            statement.step();
            queryOnly = statement.readBoolean();
        } catch (Throwable th) {
            AppDatabaseProvider.closeStatement(statement, th);
            throw th;
        }
        AppDatabaseProvider.closeStatement(statement, null);
        // The modification log is only set up on writable connections.
        if (!queryOnly) {
            // temp_store = MEMORY keeps temporary tables in memory, and recursive_triggers lets
            // triggers fire from changes that other triggers make.
            SupportUtils.executeStatement(connection, "PRAGMA temp_store = MEMORY");
            SupportUtils.executeStatement(connection, "PRAGMA recursive_triggers = 1");
            // Dropping first means each writable open starts from an empty log instead of reusing
            // rows left by an earlier connection when the table was created without TEMP.
            SupportUtils.executeStatement(connection, "DROP TABLE IF EXISTS room_table_modification_log");
            // With useTempTable the log is a temporary table of this connection; otherwise the
            // same statement, with TEMP replaced by an empty string, creates it without the TEMP
            // keyword, so both branches share one column layout.
            if (triggerTracker.useTempTable) {
                SupportUtils.executeStatement(connection, "CREATE TEMP TABLE IF NOT EXISTS room_table_modification_log (table_id INTEGER PRIMARY KEY, invalidated INTEGER NOT NULL DEFAULT 0)");
            } else {
                SupportUtils.executeStatement(connection, StringOps.replace("CREATE TEMP TABLE IF NOT EXISTS room_table_modification_log (table_id INTEGER PRIMARY KEY, invalidated INTEGER NOT NULL DEFAULT 0)", "TEMP", ""));
            }
            // openState is set to true only after the log table exists, and under its own lock, so
            // a reader holding that lock cannot see true while the table is still missing. On a
            // query-only connection the flag is left as it was.
            GuardedFlag state = triggerTracker.openState;
            ReentrantLock reentrantLock = (ReentrantLock) state.lock;
            reentrantLock.lock();
            try {
                state.value = true;
            } finally {
                reentrantLock.unlock();
            }
        }
        // Waits for any holder of the tracker's lock.
        synchronized (tracker.syncLock) {
        }
    }

    @Override // dbopen.DatabaseOpenDelegate
    public final void onPostMigrate(SQLiteConnection connection) {
        // Trigger names are gathered into a list and the SELECT closed before any DROP runs, so no
        // schema change happens while the query over sqlite_master is still being stepped.
        BuildableList triggerNames = new BuildableList(10);
        SQLiteStatement statement = connection.prepare("SELECT name FROM sqlite_master WHERE type = 'trigger'");
        try {
            while (statement.step()) {
                triggerNames.add(statement.getText(0));
            }
        } catch (Throwable th) {
            AppDatabaseProvider.closeStatement(statement, th);
            throw th;
        }
        AppDatabaseProvider.closeStatement(statement, null);
        ListIterator listIterator = ListOps.build(triggerNames).listIterator(0);
        while (true) {
            if (!listIterator.hasNext()) {
                return;
            }
            String triggerName = (String) listIterator.next();
            // Only triggers whose names start with room_fts_content_sync_ are dropped and every
            // other trigger stays; with no matching name the loop drops nothing and returns once
            // the iterator is exhausted.
            if (StringOps.startsWith(triggerName, "room_fts_content_sync_")) {
                SupportUtils.executeStatement(connection, "DROP TRIGGER IF EXISTS ".concat(triggerName));
            }
        }
    }

    @Override // dbopen.DatabaseOpenDelegate
    public final ValidationResult onValidateSchema(SQLiteConnection connection) {
        // Each block builds the expected columns of one table in the order createAllTables lists
        // them, wraps them in a TableSpec with two empty sets, reads the actual TableSpec from the
        // connection, and on the first mismatch returns a failure naming that table with both
        // specs. Tables are checked in creation order, so only the first differing table is
        // reported even when several differ.
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        // Every ColumnSpec gives the name, the declared type and true, and every column here is
        // NOT NULL in createAllTables; the fourth argument is 1 only for id, the one column named
        // in PRIMARY KEY, and 0 for all others.
        linkedHashMap.put("id", new ColumnSpec("id", "INTEGER", true, 1, null, 1));
        linkedHashMap.put("moduleId", new ColumnSpec("moduleId", "INTEGER", true, 0, null, 1));
        linkedHashMap.put("signeCliniqueId", new ColumnSpec("signeCliniqueId", "INTEGER", true, 0, null, 1));
        // Both sets stay empty for every table here; they are part of the expected TableSpec that
        // equals compares with the one read from the database.
        LinkedHashSet linkedHashSet = new LinkedHashSet();
        LinkedHashSet linkedHashSet2 = new LinkedHashSet();
        TableSpec commemoratifLinkExpected = new TableSpec("CommemoratifCliniqueLink", linkedHashMap, linkedHashSet, linkedHashSet2);
        TableSpec commemoratifLinkFound = AppDatabaseProvider.readTableSpec(connection, "CommemoratifCliniqueLink");
        if (!commemoratifLinkExpected.equals(commemoratifLinkFound)) {
            // The message names the table, then an entity class in parentheses, then the expected
            // and found specs in their string form, so the log shows both side by side.
            return new ValidationResult(false, "CommemoratifCliniqueLink(com.example.vetmemoddx.commemoratifs.domain.entities.CommemoratifCliniqueLink).\n Expected:\n" + commemoratifLinkExpected + "\n Found:\n" + commemoratifLinkFound, 3);
        }
        LinkedHashMap linkedHashMap2 = new LinkedHashMap();
        linkedHashMap2.put("id", new ColumnSpec("id", "INTEGER", true, 1, null, 1));
        linkedHashMap2.put("nom", new ColumnSpec("nom", "TEXT", true, 0, null, 1));
        linkedHashMap2.put("icone", new ColumnSpec("icone", "TEXT", true, 0, null, 1));
        linkedHashMap2.put("place", new ColumnSpec("place", "INTEGER", true, 0, null, 1));
        LinkedHashSet linkedHashSet3 = new LinkedHashSet();
        LinkedHashSet linkedHashSet4 = new LinkedHashSet();
        TableSpec commemoratifModulesExpected = new TableSpec("CommemoratifCliniqueModules", linkedHashMap2, linkedHashSet3, linkedHashSet4);
        TableSpec commemoratifModulesFound = AppDatabaseProvider.readTableSpec(connection, "CommemoratifCliniqueModules");
        if (!commemoratifModulesExpected.equals(commemoratifModulesFound)) {
            return new ValidationResult(false, "CommemoratifCliniqueModules(com.example.vetmemoddx.commemoratifs.domain.entities.CommemoratifCliniqueModules).\n Expected:\n" + commemoratifModulesExpected + "\n Found:\n" + commemoratifModulesFound, 3);
        }
        LinkedHashMap linkedHashMap3 = new LinkedHashMap();
        linkedHashMap3.put("id", new ColumnSpec("id", "INTEGER", true, 1, null, 1));
        linkedHashMap3.put("name", new ColumnSpec("name", "TEXT", true, 0, null, 1));
        linkedHashMap3.put("description", new ColumnSpec("description", "TEXT", true, 0, null, 1));
        LinkedHashSet linkedHashSet5 = new LinkedHashSet();
        LinkedHashSet linkedHashSet6 = new LinkedHashSet();
        TableSpec languageExpected = new TableSpec("Language", linkedHashMap3, linkedHashSet5, linkedHashSet6);
        TableSpec languageFound = AppDatabaseProvider.readTableSpec(connection, "Language");
        if (!languageExpected.equals(languageFound)) {
            return new ValidationResult(false, "Language(com.example.vetmemoddx.language.domain.entities.Language).\n Expected:\n" + languageExpected + "\n Found:\n" + languageFound, 3);
        }
        LinkedHashMap linkedHashMap4 = new LinkedHashMap();
        linkedHashMap4.put("id", new ColumnSpec("id", "INTEGER", true, 1, null, 1));
        linkedHashMap4.put("title", new ColumnSpec("title", "TEXT", true, 0, null, 1));
        linkedHashMap4.put("definition", new ColumnSpec("definition", "TEXT", true, 0, null, 1));
        linkedHashMap4.put("maincauses", new ColumnSpec("maincauses", "TEXT", true, 0, null, 1));
        linkedHashMap4.put("othercauses", new ColumnSpec("othercauses", "TEXT", true, 0, null, 1));
        linkedHashMap4.put("combinationcauses", new ColumnSpec("combinationcauses", "TEXT", true, 0, null, 1));
        linkedHashMap4.put("bibliographicreferences", new ColumnSpec("bibliographicreferences", "TEXT", true, 0, null, 1));
        linkedHashMap4.put("isHistoricData", new ColumnSpec("isHistoricData", "INTEGER", true, 0, null, 1));
        LinkedHashSet linkedHashSet7 = new LinkedHashSet();
        LinkedHashSet linkedHashSet8 = new LinkedHashSet();
        TableSpec resultatExpected = new TableSpec("ResultatLaboratoire", linkedHashMap4, linkedHashSet7, linkedHashSet8);
        TableSpec resultatFound = AppDatabaseProvider.readTableSpec(connection, "ResultatLaboratoire");
        if (!resultatExpected.equals(resultatFound)) {
            return new ValidationResult(false, "ResultatLaboratoire(com.example.vetmemoddx.laboratoryresult.domain.entities.ResultatLaboratoire).\n Expected:\n" + resultatExpected + "\n Found:\n" + resultatFound, 3);
        }
        LinkedHashMap linkedHashMap5 = new LinkedHashMap();
        linkedHashMap5.put("id", new ColumnSpec("id", "INTEGER", true, 1, null, 1));
        linkedHashMap5.put("resultatLaboratoireId", new ColumnSpec("resultatLaboratoireId", "INTEGER", true, 0, null, 1));
        linkedHashMap5.put("resultatLaboratoireModuleId", new ColumnSpec("resultatLaboratoireModuleId", "INTEGER", true, 0, null, 1));
        LinkedHashSet linkedHashSet9 = new LinkedHashSet();
        LinkedHashSet linkedHashSet10 = new LinkedHashSet();
        TableSpec resultatLinkExpected = new TableSpec("ResultatLaboratoireLink", linkedHashMap5, linkedHashSet9, linkedHashSet10);
        TableSpec resultatLinkFound = AppDatabaseProvider.readTableSpec(connection, "ResultatLaboratoireLink");
        if (!resultatLinkExpected.equals(resultatLinkFound)) {
            return new ValidationResult(false, "ResultatLaboratoireLink(com.example.vetmemoddx.laboratoryresult.domain.entities.ResultatLaboratoireLink).\n Expected:\n" + resultatLinkExpected + "\n Found:\n" + resultatLinkFound, 3);
        }
        LinkedHashMap linkedHashMap6 = new LinkedHashMap();
        linkedHashMap6.put("id", new ColumnSpec("id", "INTEGER", true, 1, null, 1));
        linkedHashMap6.put("nom", new ColumnSpec("nom", "TEXT", true, 0, null, 1));
        linkedHashMap6.put("icone", new ColumnSpec("icone", "TEXT", true, 0, null, 1));
        linkedHashMap6.put("place", new ColumnSpec("place", "INTEGER", true, 0, null, 1));
        linkedHashMap6.put("isValeurDeReferenceModule", new ColumnSpec("isValeurDeReferenceModule", "INTEGER", true, 0, null, 1));
        LinkedHashSet linkedHashSet11 = new LinkedHashSet();
        LinkedHashSet linkedHashSet12 = new LinkedHashSet();
        TableSpec resultatModulesExpected = new TableSpec("ResultatLaboratoireModules", linkedHashMap6, linkedHashSet11, linkedHashSet12);
        TableSpec resultatModulesFound = AppDatabaseProvider.readTableSpec(connection, "ResultatLaboratoireModules");
        if (!resultatModulesExpected.equals(resultatModulesFound)) {
            return new ValidationResult(false, "ResultatLaboratoireModules(com.example.vetmemoddx.laboratoryresult.domain.entities.ResultatLaboratoireModules).\n Expected:\n" + resultatModulesExpected + "\n Found:\n" + resultatModulesFound, 3);
        }
        LinkedHashMap linkedHashMap7 = new LinkedHashMap();
        linkedHashMap7.put("id", new ColumnSpec("id", "INTEGER", true, 1, null, 1));
        linkedHashMap7.put("title", new ColumnSpec("title", "TEXT", true, 0, null, 1));
        linkedHashMap7.put("definition", new ColumnSpec("definition", "TEXT", true, 0, null, 1));
        linkedHashMap7.put("maincauses", new ColumnSpec("maincauses", "TEXT", true, 0, null, 1));
        linkedHashMap7.put("othercauses", new ColumnSpec("othercauses", "TEXT", true, 0, null, 1));
        linkedHashMap7.put("combinationcauses", new ColumnSpec("combinationcauses", "TEXT", true, 0, null, 1));
        linkedHashMap7.put("bibliographicreferences", new ColumnSpec("bibliographicreferences", "TEXT", true, 0, null, 1));
        linkedHashMap7.put("isHistoricData", new ColumnSpec("isHistoricData", "INTEGER", true, 0, null, 1));
        LinkedHashSet linkedHashSet13 = new LinkedHashSet();
        LinkedHashSet linkedHashSet14 = new LinkedHashSet();
        TableSpec signeExpected = new TableSpec("SigneClinique", linkedHashMap7, linkedHashSet13, linkedHashSet14);
        TableSpec signeFound = AppDatabaseProvider.readTableSpec(connection, "SigneClinique");
        if (!signeExpected.equals(signeFound)) {
            return new ValidationResult(false, "SigneClinique(com.example.vetmemoddx.signeclinique.domain.entities.SigneClinique).\n Expected:\n" + signeExpected + "\n Found:\n" + signeFound, 3);
        }
        LinkedHashMap linkedHashMap8 = new LinkedHashMap();
        linkedHashMap8.put("id", new ColumnSpec("id", "INTEGER", true, 1, null, 1));
        // Expected as TEXT and spelled moduleid, as in createAllTables; changing the type here
        // alone would make validation fail on an unchanged database.
        linkedHashMap8.put("moduleid", new ColumnSpec("moduleid", "TEXT", true, 0, null, 1));
        linkedHashMap8.put("signeCliniqueId", new ColumnSpec("signeCliniqueId", "INTEGER", true, 0, null, 1));
        LinkedHashSet linkedHashSet15 = new LinkedHashSet();
        LinkedHashSet linkedHashSet16 = new LinkedHashSet();
        TableSpec signeModuleLinkExpected = new TableSpec("SigneCliniqueModuleLink", linkedHashMap8, linkedHashSet15, linkedHashSet16);
        TableSpec signeModuleLinkFound = AppDatabaseProvider.readTableSpec(connection, "SigneCliniqueModuleLink");
        if (!signeModuleLinkExpected.equals(signeModuleLinkFound)) {
            return new ValidationResult(false, "SigneCliniqueModuleLink(com.example.vetmemoddx.signeclinique.domain.entities.SigneCliniqueModuleLink).\n Expected:\n" + signeModuleLinkExpected + "\n Found:\n" + signeModuleLinkFound, 3);
        }
        LinkedHashMap linkedHashMap9 = new LinkedHashMap();
        linkedHashMap9.put("id", new ColumnSpec("id", "INTEGER", true, 1, null, 1));
        linkedHashMap9.put("nom", new ColumnSpec("nom", "TEXT", true, 0, null, 1));
        linkedHashMap9.put("icone", new ColumnSpec("icone", "TEXT", true, 0, null, 1));
        linkedHashMap9.put("place", new ColumnSpec("place", "INTEGER", true, 0, null, 1));
        LinkedHashSet linkedHashSet17 = new LinkedHashSet();
        LinkedHashSet linkedHashSet18 = new LinkedHashSet();
        TableSpec signeModulesExpected = new TableSpec("SigneCliniqueModules", linkedHashMap9, linkedHashSet17, linkedHashSet18);
        TableSpec signeModulesFound = AppDatabaseProvider.readTableSpec(connection, "SigneCliniqueModules");
        if (!signeModulesExpected.equals(signeModulesFound)) {
            return new ValidationResult(false, "SigneCliniqueModules(com.example.vetmemoddx.signeclinique.domain.entities.SigneCliniqueModules).\n Expected:\n" + signeModulesExpected + "\n Found:\n" + signeModulesFound, 3);
        }
        LinkedHashMap linkedHashMap10 = new LinkedHashMap();
        linkedHashMap10.put("id", new ColumnSpec("id", "INTEGER", true, 1, null, 1));
        linkedHashMap10.put("title", new ColumnSpec("title", "TEXT", true, 0, null, 1));
        linkedHashMap10.put("dogValue", new ColumnSpec("dogValue", "TEXT", true, 0, null, 1));
        linkedHashMap10.put("catValue", new ColumnSpec("catValue", "TEXT", true, 0, null, 1));
        linkedHashMap10.put("othercauses", new ColumnSpec("othercauses", "TEXT", true, 0, null, 1));
        linkedHashMap10.put("combinationcauses", new ColumnSpec("combinationcauses", "TEXT", true, 0, null, 1));
        // Expected as TEXT to match this table's own declaration, not the INTEGER used for the
        // same column name in ResultatLaboratoireLink.
        linkedHashMap10.put("resultatLaboratoireModuleId", new ColumnSpec("resultatLaboratoireModuleId", "TEXT", true, 0, null, 1));
        LinkedHashSet linkedHashSet19 = new LinkedHashSet();
        LinkedHashSet linkedHashSet20 = new LinkedHashSet();
        TableSpec valeurExpected = new TableSpec("ValeurDeReference", linkedHashMap10, linkedHashSet19, linkedHashSet20);
        TableSpec valeurFound = AppDatabaseProvider.readTableSpec(connection, "ValeurDeReference");
        // This last check is inverted: a match returns success with a null message, reached only
        // when all ten tables matched, since every earlier mismatch has already returned.
        if (valeurExpected.equals(valeurFound)) {
            return new ValidationResult(true, null, 3);
        }
        return new ValidationResult(false, "ValeurDeReference(com.example.vetmemoddx.valeurdereference.domain.entities.ValeurDeReference).\n Expected:\n" + valeurExpected + "\n Found:\n" + valeurFound, 3);
    }
}
