/*
 * Turns one id into a typed read: invoke casts its argument to a SQLiteConnection, prepares the
 * SQL chosen by queryKind, resolves each column's index by name once, then steps through rows
 * building ValeurDeReference, CommemoratifCliniqueLink, ResultatLaboratoire, SigneClinique or
 * SigneCliniqueModuleLink objects. Three queries join a link table and sort by title, and two read
 * just the first row of a primary-key lookup. Any exception raised on the way passes through
 * rethrow unchanged.
 */
package app.dao;

import app.entity.SigneClinique;

import kotlin.jvm.internal.Intrinsics;

import com.beldatix.vetmemoddx.commemoratifs.domain.entities.CommemoratifCliniqueLink;
import com.beldatix.vetmemoddx.laboratoryresult.domain.entities.ResultatLaboratoire;
import com.beldatix.vetmemoddx.signeclinique.domain.entities.SigneCliniqueModuleLink;
import com.beldatix.vetmemoddx.valeurdereference.domain.entities.ValeurDeReference;

import app.sqlite.SQLiteConnection;
import app.sqlite.SQLiteStatement;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;

import logging.ExceptionLogger;

/**
 * Runs one read query on the given connection. queryKind selects which query runs and id is the
 * single id bound to its placeholder. List queries return a list, never null, and an empty one
 * when no rows match; single-row queries return one entity. Every statement is closed in finally,
 * even when binding or mapping throws.
 */
public final class DaoQueryRunner implements Function1 {
    /**
     * Codes 0 to 6 select: ValeurDeReference by resultatLaboratoireModuleId,
     * CommemoratifCliniqueLink by moduleId, one ResultatLaboratoire by id, ResultatLaboratoire
     * joined through ResultatLaboratoireLink, one SigneClinique by id, SigneClinique joined
     * through CommemoratifCliniqueLink, and SigneClinique joined through SigneCliniqueModuleLink;
     * every other value reads SigneCliniqueModuleLink rows.
     */
    public final int queryKind;
    /**
     * Held as an int, so ids above Integer.MAX_VALUE cannot be requested through this runner.
     */
    public final int id;

    /**
     * id is the id to bind; queryKind chooses the query.
     */
    public DaoQueryRunner(int id, int queryKind) {
        this.queryKind = queryKind;
        this.id = id;
    }

    /**
     * Each case repeats the same cast, null check, prepare, bind, read and close sequence; the
     * connection is used only during this call and is never stored.
     */
    @Override
    public final Object invoke(Object connectionObj) {
        // This try exists only to send every throwable to rethrow, which throws it again
        // unchanged, so nothing is wrapped or swallowed.
        try {
            switch (queryKind) {
                case 0: {
                    // arg keeps the requested id because inside the loop below the name id refers
                    // to each row's own id local, which shadows the field.
                    int arg = id;
                    SQLiteConnection connection = (SQLiteConnection) connectionObj;
                    Intrinsics.checkNotNullParameter(connection, "_connection");
                    // Every column is selected and then located by name below, not by an assumed
                    // position.
                    SQLiteStatement statement = connection.prepare("SELECT * FROM ValeurDeReference WHERE resultatLaboratoireModuleId = ?");
                    ArrayList list;
                    try {
                        statement.bindLong(arg, 1);
                        // Indexes are resolved once per statement before stepping, so each row
                        // reads its values by position without repeating the name lookups.
                        int idColumn = ExceptionLogger.columnIndex(statement, "id");
                        int titleColumn = ExceptionLogger.columnIndex(statement, "title");
                        int dogValueColumn = ExceptionLogger.columnIndex(statement, "dogValue");
                        int catValueColumn = ExceptionLogger.columnIndex(statement, "catValue");
                        int otherCausesColumn = ExceptionLogger.columnIndex(statement, "othercauses");
                        int combinationCausesColumn = ExceptionLogger.columnIndex(statement, "combinationcauses");
                        int moduleIdColumn = ExceptionLogger.columnIndex(statement, "resultatLaboratoireModuleId");
                        // Created only after all lookups succeed; if one throws, list stays
                        // unassigned and the exception leaves through finally.
                        list = new ArrayList();
                        while (statement.step()) {
                            // The long is narrowed to int, keeping only the low 32 bits: a stored
                            // 4294967297 would come back as 1.
                            int id = (int) statement.getLong(idColumn);
                            String title = statement.getText(titleColumn);
                            String dogValue = statement.getText(dogValueColumn);
                            String catValue = statement.getText(catValueColumn);
                            String otherCauses = statement.getText(otherCausesColumn);
                            String combinationCauses = statement.getText(combinationCausesColumn);
                            // The module id is kept as a String in ValeurDeReference, unlike the
                            // int id read above.
                            String resultatLaboratoireModuleId = statement.getText(moduleIdColumn);
                            list.add(new ValeurDeReference(id, title, dogValue, catValue, otherCauses, combinationCauses, resultatLaboratoireModuleId));
                        }
                    } finally {
                        statement.close();
                    }
                    return list;
                }
                case 1: {
                    int arg = id;
                    SQLiteConnection connection = (SQLiteConnection) connectionObj;
                    Intrinsics.checkNotNullParameter(connection, "_connection");
                    // All three columns of each matching CommemoratifCliniqueLink row are read as
                    // integers.
                    SQLiteStatement statement = connection.prepare("SELECT * FROM CommemoratifCliniqueLink WHERE moduleId = ?");
                    ArrayList list;
                    try {
                        statement.bindLong(arg, 1);
                        int idColumn = ExceptionLogger.columnIndex(statement, "id");
                        int moduleIdColumn = ExceptionLogger.columnIndex(statement, "moduleId");
                        int signeCliniqueIdColumn = ExceptionLogger.columnIndex(statement, "signeCliniqueId");
                        list = new ArrayList();
                        while (statement.step()) {
                            int id = (int) statement.getLong(idColumn);
                            // Both foreign ids go through the same long-to-int narrowing as the
                            // row id.
                            int moduleId = (int) statement.getLong(moduleIdColumn);
                            int signeCliniqueId = (int) statement.getLong(signeCliniqueIdColumn);
                            list.add(new CommemoratifCliniqueLink(id, moduleId, signeCliniqueId));
                        }
                    } finally {
                        statement.close();
                    }
                    return list;
                }
                case 2: {
                    int arg = id;
                    SQLiteConnection connection = (SQLiteConnection) connectionObj;
                    Intrinsics.checkNotNullParameter(connection, "_connection");
                    // Lookup by primary key, so at most one row is expected, and only the first
                    // stepped row is ever used.
                    SQLiteStatement statement = connection.prepare("SELECT * FROM ResultatLaboratoire WHERE id = ?");
                    // Declared outside try so the object built inside can be returned after
                    // finally has closed the statement.
                    ResultatLaboratoire result;
                    try {
                        statement.bindLong(arg, 1);
                        int idColumn = ExceptionLogger.columnIndex(statement, "id");
                        int titleColumn = ExceptionLogger.columnIndex(statement, "title");
                        int definitionColumn = ExceptionLogger.columnIndex(statement, "definition");
                        int mainCausesColumn = ExceptionLogger.columnIndex(statement, "maincauses");
                        int otherCausesColumn = ExceptionLogger.columnIndex(statement, "othercauses");
                        int combinationCausesColumn = ExceptionLogger.columnIndex(statement, "combinationcauses");
                        int referencesColumn = ExceptionLogger.columnIndex(statement, "bibliographicreferences");
                        int historicColumn = ExceptionLogger.columnIndex(statement, "isHistoricData");
                        // A missing row throws instead of returning null; because the throw is
                        // inside try, finally still closes the statement before the exception
                        // reaches the outer catch.
                        if (!statement.step()) {
                            throw new IllegalStateException("The query result was empty, but expected a single row to return a NON-NULL object of type <com.example.vetmemoddx.laboratoryresult.domain.entities.ResultatLaboratoire>.");
                        }
                        // Rows after the first are never stepped and are dropped when the
                        // statement closes.
                        int id = (int) statement.getLong(idColumn);
                        String title = statement.getText(titleColumn);
                        String definition = statement.getText(definitionColumn);
                        String mainCauses = statement.getText(mainCausesColumn);
                        String otherCauses = statement.getText(otherCausesColumn);
                        String combinationCauses = statement.getText(combinationCausesColumn);
                        String references = statement.getText(referencesColumn);
                        result = new ResultatLaboratoire(id, title, definition, mainCauses, otherCauses, combinationCauses, references);
                        // The stored flag is narrowed to int and compared with zero, so 1 or 5
                        // gives true and 0 gives false.
                        result.setHistoricData(((int) statement.getLong(historicColumn)) != 0);
                    } finally {
                        statement.close();
                    }
                    return result;
                }
                case 3: {
                    int arg = id;
                    SQLiteConnection connection = (SQLiteConnection) connectionObj;
                    Intrinsics.checkNotNullParameter(connection, "_connection");
                    // The inner join yields a result once for each link row pointing at it with
                    // the bound module id, so duplicate links give duplicate entries; rows come
                    // sorted by title.
                    SQLiteStatement statement = connection.prepare("SELECT ResultatLaboratoire.* FROM ResultatLaboratoire INNER JOIN ResultatLaboratoireLink ON ResultatLaboratoire.id = ResultatLaboratoireLink.resultatLaboratoireId WHERE ResultatLaboratoireLink.resultatLaboratoireModuleId=? ORDER BY ResultatLaboratoire.title");
                    ArrayList arrayList;
                    try {
                        statement.bindLong(arg, 1);
                        // Names resolve against ResultatLaboratoire.* only, since the SELECT list
                        // carries no columns from the joined link table.
                        int idColumn = ExceptionLogger.columnIndex(statement, "id");
                        int titleColumn = ExceptionLogger.columnIndex(statement, "title");
                        int definitionColumn = ExceptionLogger.columnIndex(statement, "definition");
                        int mainCausesColumn = ExceptionLogger.columnIndex(statement, "maincauses");
                        int otherCausesColumn = ExceptionLogger.columnIndex(statement, "othercauses");
                        int combinationCausesColumn = ExceptionLogger.columnIndex(statement, "combinationcauses");
                        int referencesColumn = ExceptionLogger.columnIndex(statement, "bibliographicreferences");
                        int historicColumn = ExceptionLogger.columnIndex(statement, "isHistoricData");
                        arrayList = new ArrayList();
                        while (statement.step()) {
                            int id = (int) statement.getLong(idColumn);
                            String title = statement.getText(titleColumn);
                            String definition = statement.getText(definitionColumn);
                            String mainCauses = statement.getText(mainCausesColumn);
                            String otherCauses = statement.getText(otherCausesColumn);
                            String combinationCauses = statement.getText(combinationCausesColumn);
                            String references = statement.getText(referencesColumn);
                            ResultatLaboratoire result2 = new ResultatLaboratoire(id, title, definition, mainCauses, otherCauses, combinationCauses, references);
                            // Same flag rule as the single-row lookup: any nonzero value after
                            // narrowing marks the result as historic.
                            result2.setHistoricData(((int) statement.getLong(historicColumn)) != 0);
                            arrayList.add(result2);
                        }
                    } finally {
                        statement.close();
                    }
                    return arrayList;
                }
                case 4: {
                    int arg = id;
                    SQLiteConnection connection = (SQLiteConnection) connectionObj;
                    Intrinsics.checkNotNullParameter(connection, "_connection");
                    // SigneClinique rows are mapped into SigneClinique rather than a dedicated
                    // entity type.
                    SQLiteStatement statement = connection.prepare("SELECT * FROM SigneClinique WHERE id = ?");
                    // Declared before try so the object can be returned once finally has closed
                    // the statement.
                    SigneClinique signeClinique;
                    try {
                        statement.bindLong(arg, 1);
                        int idColumn = ExceptionLogger.columnIndex(statement, "id");
                        int titleColumn = ExceptionLogger.columnIndex(statement, "title");
                        int definitionColumn = ExceptionLogger.columnIndex(statement, "definition");
                        int mainCausesColumn = ExceptionLogger.columnIndex(statement, "maincauses");
                        int otherCausesColumn = ExceptionLogger.columnIndex(statement, "othercauses");
                        int combinationCausesColumn = ExceptionLogger.columnIndex(statement, "combinationcauses");
                        int referencesColumn = ExceptionLogger.columnIndex(statement, "bibliographicreferences");
                        int historicColumn = ExceptionLogger.columnIndex(statement, "isHistoricData");
                        // Same single-row contract as the ResultatLaboratoire lookup: no row
                        // throws IllegalStateException and extra rows are ignored.
                        if (!statement.step()) {
                            throw new IllegalStateException("The query result was empty, but expected a single row to return a NON-NULL object of type <com.example.vetmemoddx.signeclinique.domain.entities.SigneClinique>.");
                        }
                        int id = (int) statement.getLong(idColumn);
                        String title = statement.getText(titleColumn);
                        String definition = statement.getText(definitionColumn);
                        String mainCauses = statement.getText(mainCausesColumn);
                        String otherCauses = statement.getText(otherCausesColumn);
                        String combinationCauses = statement.getText(combinationCausesColumn);
                        String references = statement.getText(referencesColumn);
                        signeClinique = new SigneClinique(id, title, definition, mainCauses, otherCauses, combinationCauses, references);
                        signeClinique.historicData = ((int) statement.getLong(historicColumn)) != 0;
                    } finally {
                        statement.close();
                    }
                    return signeClinique;
                }
                case 5: {
                    int arg = id;
                    SQLiteConnection connection = (SQLiteConnection) connectionObj;
                    Intrinsics.checkNotNullParameter(connection, "_connection");
                    // Joins on signeCliniqueId, so a sign appears once per
                    // CommemoratifCliniqueLink row with the bound moduleid; results are ordered by
                    // title.
                    SQLiteStatement statement = connection.prepare("SELECT SigneClinique.* FROM SigneClinique INNER JOIN CommemoratifCliniqueLink ON SigneClinique.id = CommemoratifCliniqueLink.signeCliniqueId WHERE CommemoratifCliniqueLink.moduleid=? ORDER BY SigneClinique.title");
                    ArrayList arrayList;
                    try {
                        statement.bindLong(arg, 1);
                        int idColumn = ExceptionLogger.columnIndex(statement, "id");
                        int titleColumn = ExceptionLogger.columnIndex(statement, "title");
                        int definitionColumn = ExceptionLogger.columnIndex(statement, "definition");
                        int mainCausesColumn = ExceptionLogger.columnIndex(statement, "maincauses");
                        int otherCausesColumn = ExceptionLogger.columnIndex(statement, "othercauses");
                        int combinationCausesColumn = ExceptionLogger.columnIndex(statement, "combinationcauses");
                        int referencesColumn = ExceptionLogger.columnIndex(statement, "bibliographicreferences");
                        int historicColumn = ExceptionLogger.columnIndex(statement, "isHistoricData");
                        arrayList = new ArrayList();
                        while (statement.step()) {
                            int id = (int) statement.getLong(idColumn);
                            String title = statement.getText(titleColumn);
                            String definition = statement.getText(definitionColumn);
                            String mainCauses = statement.getText(mainCausesColumn);
                            String otherCauses = statement.getText(otherCausesColumn);
                            String combinationCauses = statement.getText(combinationCausesColumn);
                            String references = statement.getText(referencesColumn);
                            SigneClinique obj = new SigneClinique(id, title, definition, mainCauses, otherCauses, combinationCauses, references);
                            obj.historicData = ((int) statement.getLong(historicColumn)) != 0;
                            arrayList.add(obj);
                        }
                    } finally {
                        statement.close();
                    }
                    return arrayList;
                }
                case 6: {
                    int arg = id;
                    SQLiteConnection connection = (SQLiteConnection) connectionObj;
                    Intrinsics.checkNotNullParameter(connection, "_connection");
                    // Identical in shape to queryKind 5; the only difference is that the join
                    // searches SigneCliniqueModuleLink instead of CommemoratifCliniqueLink.
                    SQLiteStatement statement = connection.prepare("SELECT SigneClinique.* FROM SigneClinique INNER JOIN SigneCliniqueModuleLink ON SigneClinique.id = SigneCliniqueModuleLink.signeCliniqueId WHERE SigneCliniqueModuleLink.moduleid=? ORDER BY SigneClinique.title");
                    ArrayList arrayList;
                    try {
                        statement.bindLong(arg, 1);
                        int idColumn = ExceptionLogger.columnIndex(statement, "id");
                        int titleColumn = ExceptionLogger.columnIndex(statement, "title");
                        int definitionColumn = ExceptionLogger.columnIndex(statement, "definition");
                        int mainCausesColumn = ExceptionLogger.columnIndex(statement, "maincauses");
                        int otherCausesColumn = ExceptionLogger.columnIndex(statement, "othercauses");
                        int combinationCausesColumn = ExceptionLogger.columnIndex(statement, "combinationcauses");
                        int referencesColumn = ExceptionLogger.columnIndex(statement, "bibliographicreferences");
                        int historicColumn = ExceptionLogger.columnIndex(statement, "isHistoricData");
                        arrayList = new ArrayList();
                        while (statement.step()) {
                            int id = (int) statement.getLong(idColumn);
                            String title = statement.getText(titleColumn);
                            String definition = statement.getText(definitionColumn);
                            String mainCauses = statement.getText(mainCausesColumn);
                            String otherCauses = statement.getText(otherCausesColumn);
                            String combinationCauses = statement.getText(combinationCausesColumn);
                            String references = statement.getText(referencesColumn);
                            SigneClinique obj2 = new SigneClinique(id, title, definition, mainCauses, otherCauses, combinationCauses, references);
                            obj2.historicData = ((int) statement.getLong(historicColumn)) != 0;
                            arrayList.add(obj2);
                        }
                    } finally {
                        statement.close();
                    }
                    return arrayList;
                }
                // Any queryKind other than 0 to 6, including negatives, runs this query; unknown
                // codes are not rejected.
                default: {
                    int arg = id;
                    SQLiteConnection connection = (SQLiteConnection) connectionObj;
                    Intrinsics.checkNotNullParameter(connection, "_connection");
                    // Returns the link rows themselves rather than the signs they point to.
                    SQLiteStatement statement = connection.prepare("SELECT * FROM SigneCliniqueModuleLink WHERE moduleId = ?");
                    ArrayList list;
                    try {
                        statement.bindLong(arg, 1);
                        int idColumn = ExceptionLogger.columnIndex(statement, "id");
                        int moduleIdColumn = ExceptionLogger.columnIndex(statement, "moduleid");
                        int signeCliniqueIdColumn = ExceptionLogger.columnIndex(statement, "signeCliniqueId");
                        list = new ArrayList();
                        while (statement.step()) {
                            int id = (int) statement.getLong(idColumn);
                            // Unlike CommemoratifCliniqueLink, whose moduleId is read as an int,
                            // this link keeps the module id as text.
                            String moduleId = statement.getText(moduleIdColumn);
                            int signeCliniqueId = (int) statement.getLong(signeCliniqueIdColumn);
                            list.add(new SigneCliniqueModuleLink(id, moduleId, signeCliniqueId));
                        }
                    } finally {
                        statement.close();
                    }
                    return list;
                }
            }
        } catch (Throwable thrown) {
            // The throw keyword tells the compiler this path never completes, even though rethrow
            // always throws before it could return.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Erasure makes the cast to T a no-op at run time, so no ClassCastException can arise here
        // whatever the throwable's type.
        throw (T) thrown;
    }
}
