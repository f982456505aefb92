/*
 * Implements one Function1 whose integer kind, fixed at construction, picks the single operation
 * that invoke performs. Most kinds take an SQLiteConnection and do one of three things on one
 * table: delete every row, read every row into a list of entity objects, or count the rows. A few
 * kinds take a prepared statement and step it, and others take a purchase or a value source. The
 * argument must be the type the selected branch casts to, or the cast throws ClassCastException.
 * The only shared state is kind. Every branch that prepares a statement closes it in a finally
 * block before returning.
 */
package app.premium;

import app.sqlite.SQLiteConnection;

import app.sqlite.SQLiteStatement;

import app.lang.StubException;

import kotlin.Unit;

import app.collections.IntList;

import app.source.ValueSource;

import logging.ExceptionLogger;

import app.database.ConfigBuilder;

import app.database.Database;

import app.entity.SigneClinique;

import app.util.ArrayUtils;

import kotlin.jvm.functions.Function1;

import com.android.billingclient.api.Purchase;
import com.beldatix.vetmemoddx.commemoratifs.domain.entities.CommemoratifCliniqueModules;
import com.beldatix.vetmemoddx.laboratoryresult.domain.entities.ResultatLaboratoire;
import com.beldatix.vetmemoddx.laboratoryresult.domain.entities.ResultatLaboratoireModules;
import com.beldatix.vetmemoddx.signeclinique.domain.entities.SigneCliniqueModules;
import com.beldatix.vetmemoddx.ui.premium.popup.PremiumPopupActivity;

import kotlin.jvm.internal.Intrinsics;

import app.random.RequestCodes;

import java.util.ArrayList;
import java.util.List;

import app.source.impl.ValueSourceImpl;

public final class PremiumDatabaseAction implements Function1 {
    /**
     * Picks the branch in invoke. Kinds 0 to 23 each have their own case. Any other value,
     * including a negative one, falls to the default branch, which reads integers from a
     * statement.
     */
    public final int kind;

    public PremiumDatabaseAction(int kind) {
        this.kind = kind;
    }

    public PremiumDatabaseAction(Database database) {
        kind = 22;
    }


    @Override
    public final Object invoke(Object it) {
        switch (kind) {
            case 0: {
                Purchase purchase = (Purchase) it;

                int requestCode = PremiumPopupActivity.DEFAULT_VALUE;
                // Only the null check runs here: a null purchase makes checkNotNullParameter
                // throw, and otherwise Unit is returned with no other effect.
                Intrinsics.checkNotNullParameter(purchase, "it");

                return Unit.INSTANCE;
            }
            case 1: {
                SQLiteConnection _connection = (SQLiteConnection) it;
                Intrinsics.checkNotNullParameter(_connection, "_connection");

                // A DELETE with no WHERE clause removes every row of the table, and the single
                // step executes it. The result of step is ignored because a DELETE produces no
                // rows.
                String _sql = "DELETE FROM ValeurDeReference";
                SQLiteStatement _stmt = _connection.prepare(_sql);
                try {

                    _stmt.step();
                    return Unit.INSTANCE;
                } finally {
                    _stmt.close();
                }
            }
            case 2: {
                SQLiteConnection _connection = (SQLiteConnection) it;

                Intrinsics.checkNotNullParameter(_connection, "_connection");
                // Clears the whole link table using the same prepare, step, close pattern as kind
                // 1.
                String _sql = "DELETE FROM CommemoratifCliniqueLink";
                SQLiteStatement _stmt = _connection.prepare(_sql);
                try {

                    _stmt.step();
                    return Unit.INSTANCE;
                } finally {
                    _stmt.close();
                }
            }
            case 3: {
                SQLiteConnection _connection = (SQLiteConnection) it;
                Intrinsics.checkNotNullParameter(_connection, "_connection");

                // ORDER BY place returns the modules in ascending place order. Rows that share a
                // place value come back in an order SQL does not define.
                String _sql = "SELECT* FROM CommemoratifCliniqueModules ORDER BY place";
                SQLiteStatement _stmt = _connection.prepare(_sql);
                try {
                    int _columnIndexOfId = 0;
                    // Column positions are looked up once by name before the loop, so each row is
                    // then read by index. This works with the star projection because the
                    // statement still reports column names.
                    _columnIndexOfId = ExceptionLogger.getColumnIndex(_stmt, "id");
                    int _columnIndexOfNom = 0;
                    _columnIndexOfNom = ExceptionLogger.getColumnIndex(_stmt, "nom");
                    int _columnIndexOfIcon = 0;
                    _columnIndexOfIcon = ExceptionLogger.getColumnIndex(_stmt, "icone");
                    int _columnIndexOfPlace = 0;
                    _columnIndexOfPlace = ExceptionLogger.getColumnIndex(_stmt, "place");

                    List<CommemoratifCliniqueModules> _result = new ArrayList<CommemoratifCliniqueModules>();
                    // Each true result from step moves to the next row. An empty table skips the
                    // loop and returns an empty list, never null.
                    while (_stmt.step()) {
                        CommemoratifCliniqueModules _item;
                        int _tmpId;
                        // The stored long is narrowed to int, so a value outside the int range
                        // would wrap rather than fail.
                        _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
                        String _tmpNom;
                        _tmpNom = _stmt.getText(_columnIndexOfNom);
                        String _tmpIcon;
                        _tmpIcon = _stmt.getText(_columnIndexOfIcon);
                        int _tmpPlace;
                        _tmpPlace = (int) (_stmt.getLong(_columnIndexOfPlace));
                        _item = new CommemoratifCliniqueModules(_tmpId, _tmpNom, _tmpIcon, _tmpPlace);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _stmt.close();
                }
            }
            case 4: {
                SQLiteConnection _connection = (SQLiteConnection) it;
                Intrinsics.checkNotNullParameter(_connection, "_connection");

                // Removes every module row with the same prepare, step, close pattern as kind 1.
                String _sql = "DELETE FROM CommemoratifCliniqueModules";
                SQLiteStatement _stmt = _connection.prepare(_sql);
                try {

                    _stmt.step();
                    return Unit.INSTANCE;
                } finally {
                    _stmt.close();
                }
            }
            case 5: {
                SQLiteConnection _connection = (SQLiteConnection) it;
                Intrinsics.checkNotNullParameter(_connection, "_connection");

                String _sql = "SELECT COUNT(id) FROM CommemoratifCliniqueModules";
                SQLiteStatement _stmt = _connection.prepare(_sql);
                try {
                    int _result;
                    // When step yields no row, the count falls back to 0. Otherwise the first
                    // column is read; for example, three module rows give 3, returned boxed as an
                    // Integer.
                    if (_stmt.step()) {
                        _result = (int) (_stmt.getLong(0));
                    } else {
                        _result = 0;
                    }
                    return _result;
                } finally {
                    _stmt.close();
                }
            }
            case 6: {
                SQLiteConnection _connection = (SQLiteConnection) it;
                Intrinsics.checkNotNullParameter(_connection, "_connection");

                // Clears all laboratory results with the same pattern as kind 1.
                String _sql = "DELETE FROM ResultatLaboratoire";
                SQLiteStatement _stmt = _connection.prepare(_sql);
                try {

                    _stmt.step();
                    return Unit.INSTANCE;
                } finally {
                    _stmt.close();
                }
            }
            case 7: {
                SQLiteConnection _connection = (SQLiteConnection) it;
                Intrinsics.checkNotNullParameter(_connection, "_connection");

                // There is no ORDER BY, so the list follows whatever order SQLite returns the rows
                // in.
                String _sql = "SELECT * FROM ResultatLaboratoire";
                SQLiteStatement _stmt = _connection.prepare(_sql);
                try {
                    int _columnIndexOfId = 0;
                    _columnIndexOfId = ExceptionLogger.getColumnIndex(_stmt, "id");
                    int _columnIndexOfTitle = 0;
                    _columnIndexOfTitle = ExceptionLogger.getColumnIndex(_stmt, "title");
                    int _columnIndexOfDefinition = 0;
                    _columnIndexOfDefinition = ExceptionLogger.getColumnIndex(_stmt, "definition");
                    int _columnIndexOfMainCauses = 0;
                    _columnIndexOfMainCauses = ExceptionLogger.getColumnIndex(_stmt, "maincauses");
                    int _columnIndexOfOtherCauses = 0;
                    _columnIndexOfOtherCauses = ExceptionLogger.getColumnIndex(_stmt, "othercauses");
                    int _columnIndexOfCombinationCauses = 0;
                    _columnIndexOfCombinationCauses = ExceptionLogger.getColumnIndex(_stmt, "combinationcauses");
                    int _columnIndexOfBibliographicReferences = 0;
                    _columnIndexOfBibliographicReferences = ExceptionLogger.getColumnIndex(_stmt, "bibliographicreferences");
                    int _columnIndexOfIsHistoricData = 0;
                    _columnIndexOfIsHistoricData = ExceptionLogger.getColumnIndex(_stmt, "isHistoricData");

                    List<ResultatLaboratoire> _result = new ArrayList<>();
                    while (_stmt.step()) {
                        ResultatLaboratoire _item;
                        int _tmpId;
                        _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
                        String _tmpTitle;
                        _tmpTitle = _stmt.getText(_columnIndexOfTitle);
                        String _tmpDefinition;
                        _tmpDefinition = _stmt.getText(_columnIndexOfDefinition);
                        String _tmpIcon;
                        // The four cause and reference columns go into constructor arguments four
                        // to seven strictly by position: maincauses, othercauses,
                        // combinationcauses, then bibliographicreferences. The local variable
                        // names do not describe these columns, so keep the argument order when
                        // editing.
                        _tmpIcon = _stmt.getText(_columnIndexOfMainCauses);
                        String _tmpPlace;
                        _tmpPlace = _stmt.getText(_columnIndexOfOtherCauses);
                        String _tmpIsValeurDeReferenceModule;
                        _tmpIsValeurDeReferenceModule = _stmt.getText(_columnIndexOfCombinationCauses);
                        String _tmpCommemoratifCliniqueModule;
                        _tmpCommemoratifCliniqueModule = _stmt.getText(_columnIndexOfBibliographicReferences);
                        _item = new ResultatLaboratoire(_tmpId, _tmpTitle, _tmpDefinition, _tmpIcon, _tmpPlace, _tmpIsValeurDeReferenceModule, _tmpCommemoratifCliniqueModule);
                        final boolean _tmpIsHistoricData;
                        // Any nonzero stored value becomes true and 0 becomes false; for example,
                        // 1 gives true. The flag is set after construction because the constructor
                        // has no parameter for it.
                        _tmpIsHistoricData = (int) (_stmt.getLong(_columnIndexOfIsHistoricData)) != 0;
                        _item.setHistoricData(_tmpIsHistoricData);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _stmt.close();
                }
            }
            case 8: {
                SQLiteConnection _connection = (SQLiteConnection) it;
                Intrinsics.checkNotNullParameter(_connection, "_connection");

                // Clears the laboratory result link table with the same pattern as kind 1.
                String _sql = "DELETE FROM ResultatLaboratoireLink";
                SQLiteStatement _stmt = _connection.prepare(_sql);
                try {
                    _stmt.step();
                    return Unit.INSTANCE;
                } finally {
                    _stmt.close();
                }
            }
            case 9: {
                SQLiteConnection _connection = (SQLiteConnection) it;
                Intrinsics.checkNotNullParameter(_connection, "_connection");

                // Clears the laboratory result module table with the same pattern as kind 1.
                String _sql = "DELETE FROM ResultatLaboratoireModules";
                SQLiteStatement _stmt = _connection.prepare(_sql);
                try {
                    _stmt.step();
                    return Unit.INSTANCE;
                } finally {
                    _stmt.close();
                }
            }
            case 10: {

                SQLiteConnection _connection = (SQLiteConnection) it;
                Intrinsics.checkNotNullParameter(_connection, "_connection");

                String _sql = "SELECT * FROM ResultatLaboratoireModules ORDER BY place";
                SQLiteStatement _stmt = _connection.prepare(_sql);
                try {
                    int _columnIndexOfId = 0;
                    _columnIndexOfId = ExceptionLogger.getColumnIndex(_stmt, "id");
                    int _columnIndexOfNom = 0;
                    _columnIndexOfNom = ExceptionLogger.getColumnIndex(_stmt, "nom");
                    int _columnIndexOfIcon = 0;
                    _columnIndexOfIcon = ExceptionLogger.getColumnIndex(_stmt, "icone");
                    int _columnIndexOfPlace = 0;
                    _columnIndexOfPlace = ExceptionLogger.getColumnIndex(_stmt, "place");
                    int _columnIndexOfIsValeurDeReferenceModule = 0;
                    // Unlike the other module tables, this one has an extra
                    // isValeurDeReferenceModule column. Its value is passed on as a raw int, not
                    // turned into a boolean.
                    _columnIndexOfIsValeurDeReferenceModule = ExceptionLogger.getColumnIndex(_stmt, "isValeurDeReferenceModule");
                    List<ResultatLaboratoireModules> _result = new ArrayList<ResultatLaboratoireModules>();
                    while (_stmt.step()) {
                        ResultatLaboratoireModules _item;
                        int _tmpId;
                        _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
                        String _tmpNom;
                        _tmpNom = _stmt.getText(_columnIndexOfNom);
                        String _tmpIcon;
                        _tmpIcon = _stmt.getText(_columnIndexOfIcon);
                        int _tmpPlace;
                        _tmpPlace = (int) (_stmt.getLong(_columnIndexOfPlace));
                        final int _tmpIsValeurDeReferenceModule;
                        _tmpIsValeurDeReferenceModule = (int) (_stmt.getLong(_columnIndexOfIsValeurDeReferenceModule));
                        _item = new ResultatLaboratoireModules(_tmpId, _tmpNom, _tmpIcon, _tmpPlace, _tmpIsValeurDeReferenceModule);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _stmt.close();
                }


            }
            case 11: {

                SQLiteConnection _connection = (SQLiteConnection) it;
                Intrinsics.checkNotNullParameter(_connection, "_connection");

                // Counts laboratory result modules. It falls back to 0 when no row is produced,
                // the same as kind 5.
                String _sql = "SELECT COUNT(id) FROM ResultatLaboratoireModules";
                SQLiteStatement _stmt = _connection.prepare(_sql);
                try {
                    int _result;
                    if (_stmt.step()) {
                        _result = (int) (_stmt.getLong(0));
                    } else {
                        _result = 0;
                    }
                    return _result;
                } finally {
                    _stmt.close();
                }

            }
            case 12: {
                // Returns Unit without casting or checking the argument, so any value, including
                // null, is accepted.
                return Unit.INSTANCE;

            }
            case 13: {
                Intrinsics.checkNotNullParameter(it, "it");
                // The argument is only checked for null and is otherwise unused. The result is
                // whatever nextCode returns plus 65536; for example, a code of 5 gives 65541,
                // boxed as an Integer.
                return RequestCodes.INSTANCE.nextCode() + 65536;

            }
            case 14:
                // The cast to Purchase runs before the null check, so a non-Purchase argument
                // fails with ClassCastException, and a null one fails the check.
                Intrinsics.checkNotNullParameter((Purchase) it, "it");

                return Unit.INSTANCE;
            case 15: {


                ValueSource source = (ValueSource) it;

                ValueSourceImpl impl;
                // Returns the source narrowed to ValueSourceImpl, or null for any other
                // ValueSource implementation. A null argument also gives null, because instanceof
                // is false for null.
                if (source instanceof ValueSourceImpl) {
                    impl = (ValueSourceImpl) source;
                } else {
                    impl = null;
                }
                return impl;
            }
            case 16: {
                SQLiteConnection _connection = (SQLiteConnection) it;
                Intrinsics.checkNotNullParameter(_connection, "_connection");

                // Reads every clinical sign row, unordered, using the same column lookup as kind
                // 7.
                String _sql = "SELECT * FROM SigneClinique";
                SQLiteStatement _stmt = _connection.prepare(_sql);
                try {
                    int _columnIndexOfId = 0;
                    _columnIndexOfId = ExceptionLogger.getColumnIndex(_stmt, "id");
                    int _columnIndexOfTitle = 0;
                    _columnIndexOfTitle = ExceptionLogger.getColumnIndex(_stmt, "title");
                    int _columnIndexOfDefinition = 0;
                    _columnIndexOfDefinition = ExceptionLogger.getColumnIndex(_stmt, "definition");
                    int _columnIndexOfMainCauses = 0;
                    _columnIndexOfMainCauses = ExceptionLogger.getColumnIndex(_stmt, "maincauses");
                    int _columnIndexOfOtherCauses = 0;
                    _columnIndexOfOtherCauses = ExceptionLogger.getColumnIndex(_stmt, "othercauses");
                    int _columnIndexOfCombinationCauses = 0;
                    _columnIndexOfCombinationCauses = ExceptionLogger.getColumnIndex(_stmt, "combinationcauses");
                    int _columnIndexOfBibliographicReferences = 0;
                    _columnIndexOfBibliographicReferences = ExceptionLogger.getColumnIndex(_stmt, "bibliographicreferences");
                    int _columnIndexOfIsHistoricData = 0;
                    _columnIndexOfIsHistoricData = ExceptionLogger.getColumnIndex(_stmt, "isHistoricData");

                    // Uses the same columns and argument order as kind 7, but builds
                    // SigneClinique and assigns historicData directly.
                    List<SigneClinique> _result = new ArrayList<>();
                    while (_stmt.step()) {
                        SigneClinique _item;
                        int _tmpId;
                        _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
                        String _tmpTitle;
                        _tmpTitle = _stmt.getText(_columnIndexOfTitle);
                        String _tmpDefinition;
                        _tmpDefinition = _stmt.getText(_columnIndexOfDefinition);
                        String _tmpIcon;
                        _tmpIcon = _stmt.getText(_columnIndexOfMainCauses);
                        String _tmpPlace;
                        _tmpPlace = _stmt.getText(_columnIndexOfOtherCauses);
                        String _tmpIsValeurDeReferenceModule;
                        _tmpIsValeurDeReferenceModule = _stmt.getText(_columnIndexOfCombinationCauses);
                        String _tmpCommemoratifCliniqueModule;
                        _tmpCommemoratifCliniqueModule = _stmt.getText(_columnIndexOfBibliographicReferences);
                        _item = new SigneClinique(_tmpId, _tmpTitle, _tmpDefinition, _tmpIcon, _tmpPlace, _tmpIsValeurDeReferenceModule, _tmpCommemoratifCliniqueModule);
                        final boolean _tmpIsHistoricData;
                        _tmpIsHistoricData = (int) (_stmt.getLong(_columnIndexOfIsHistoricData)) != 0;
                        _item.historicData = _tmpIsHistoricData;
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _stmt.close();
                }



            }
            case 17: {
                SQLiteConnection _connection = (SQLiteConnection) it;
                Intrinsics.checkNotNullParameter(_connection, "_connection");

                // Removes every clinical sign row with the same pattern as kind 1.
                String _sql = "DELETE FROM SigneClinique";
                SQLiteStatement _stmt = _connection.prepare(_sql);
                try {

                    _stmt.step();
                    return Unit.INSTANCE;
                } finally {
                    _stmt.close();
                }

            }
            case 18: {
                SQLiteConnection _connection = (SQLiteConnection) it;
                Intrinsics.checkNotNullParameter(_connection, "_connection");

                // Clears the clinical sign module link table with the same pattern as kind 1.
                String _sql = "DELETE FROM SigneCliniqueModuleLink";
                SQLiteStatement _stmt = _connection.prepare(_sql);
                try {
                    _stmt.step();
                    return Unit.INSTANCE;
                } finally {
                    _stmt.close();
                }

            }
            case 19: {
                SQLiteConnection _connection = (SQLiteConnection) it;
                Intrinsics.checkNotNullParameter(_connection, "_connection");

                // Clears the clinical sign module table with the same pattern as kind 1.
                String _sql = "DELETE FROM SigneCliniqueModules";
                SQLiteStatement _stmt = _connection.prepare(_sql);
                try {
                    _stmt.step();
                    return Unit.INSTANCE;
                } finally {
                    _stmt.close();
                }

            }
            case 20: {
                SQLiteConnection _connection = (SQLiteConnection) it;
                Intrinsics.checkNotNullParameter(_connection, "_connection");

                // Reads the clinical sign modules in ascending place order. Each row is mapped
                // exactly as in kind 3, with no extra column.
                String _sql = "SELECT * FROM SigneCliniqueModules ORDER BY place";
                SQLiteStatement _stmt = _connection.prepare(_sql);
                try {
                    int _columnIndexOfId = 0;
                    _columnIndexOfId = ExceptionLogger.getColumnIndex(_stmt, "id");
                    int _columnIndexOfNom = 0;
                    _columnIndexOfNom = ExceptionLogger.getColumnIndex(_stmt, "nom");
                    int _columnIndexOfIcon = 0;
                    _columnIndexOfIcon = ExceptionLogger.getColumnIndex(_stmt, "icone");
                    int _columnIndexOfPlace = 0;
                    _columnIndexOfPlace = ExceptionLogger.getColumnIndex(_stmt, "place");

                    List<SigneCliniqueModules> _result = new ArrayList<>();
                    while (_stmt.step()) {
                        SigneCliniqueModules _item;
                        int _tmpId;
                        _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
                        String _tmpNom;
                        _tmpNom = _stmt.getText(_columnIndexOfNom);
                        String _tmpIcon;
                        _tmpIcon = _stmt.getText(_columnIndexOfIcon);
                        int _tmpPlace;
                        _tmpPlace = (int) (_stmt.getLong(_columnIndexOfPlace));
                        _item = new SigneCliniqueModules(_tmpId, _tmpNom, _tmpIcon, _tmpPlace);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _stmt.close();
                }
            }
            case 21: {
                SQLiteConnection _connection = (SQLiteConnection) it;
                Intrinsics.checkNotNullParameter(_connection, "_connection");

                // Counts clinical sign modules. It falls back to 0 when no row is produced, the
                // same as kind 5.
                String _sql = "SELECT COUNT(id) FROM SigneCliniqueModules";
                SQLiteStatement _stmt = _connection.prepare(_sql);
                try {
                    int _result;
                    if (_stmt.step()) {
                        _result = (int) (_stmt.getLong(0));
                    } else {
                        _result = 0;
                    }
                    return _result;
                } finally {
                    _stmt.close();
                }
            }
            case 22: {
                ConfigBuilder it1 = (ConfigBuilder) it;
                Intrinsics.checkNotNullParameter(it1, "config");

                throw new StubException();
            }
            case 23: {
                SQLiteStatement it1 = (SQLiteStatement) it;
                Intrinsics.checkNotNullParameter(it1, "it");

                // Advances the caller's statement by one row and reports whether a row is now
                // available. The statement is neither prepared nor closed here, so the caller
                // keeps ownership of it.
                boolean hasRow = it1.step();
                return hasRow;
            }
            default: {

                SQLiteStatement it1 = (SQLiteStatement) it;
                Intrinsics.checkNotNullParameter(it1, "statement");

                // Collects the first column of every remaining row as an int, in row order; for
                // example, rows holding 4 and 9 give int[]{4, 9}, and no rows give an empty array.
                // As in kind 23, closing the statement is left to the caller.
                IntList emptyList = new IntList();
                while (it1.step()) {
                    emptyList.add((int) it1.getLong(0));
                }
                return ArrayUtils.toIntArray(emptyList);
            }
        }

    }


}
