package app.dao;

import commemoratif.CommemoratifCliniqueLinkDao;
import commemoratif.CommemoratifCliniqueModulesDao;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import app.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

import signeclinique.SigneCliniqueDatabaseDao;
import signeclinique.SigneCliniqueModulesDao;
import signeclinique.SigneCliniqueModuleLinkDao;

import data.ResultatLaboratoireDao;
import laboratory.ResultatLaboratoireModulesDao;
import dataaccess.ResultatLaboratoireLinkDao;

import java.util.List;

/**
 * Runs one batched insert of arguments on the given connection. target picks which holder's
 * inserter is used, and type must be that holder, or the cast throws ClassCastException.
 */
public final class DaoInvoker implements Function1 {
    public final List arguments;
    public final int target;
    public final Object type;

    /**
     * The third argument selects the branch, not a size; str is the holder cast later.
     */
    public DaoInvoker(Object str, List inserters, int length) {
        this.target = length;
        this.type = str;
        this.arguments = inserters;
    }

    @Override
    public final Object invoke(Object connectionObj) {
        SQLiteConnection connection = (SQLiteConnection) connectionObj;
        switch (target) {
            case 0:
                Intrinsics.checkNotNullParameter(connection, "_connection");
                ((ValeurDeReferenceDao) type).inserter.insertAll(connection, arguments);
                break;
            case 1:
                Intrinsics.checkNotNullParameter(connection, "_connection");
                ((CommemoratifCliniqueLinkDao) type).inserter.insertAll(connection, arguments);
                break;
            case 2:
                Intrinsics.checkNotNullParameter(connection, "_connection");
                ((CommemoratifCliniqueModulesDao) type).inserter.insertAll(connection, arguments);
                break;
            case 3:
                Intrinsics.checkNotNullParameter(connection, "_connection");
                ((ResultatLaboratoireDao) type).inserter.insertAll(connection, arguments);
                break;
            case 4:
                Intrinsics.checkNotNullParameter(connection, "_connection");
                ((ResultatLaboratoireLinkDao) type).inserter.insertAll(connection, arguments);
                break;
            case 5:
                Intrinsics.checkNotNullParameter(connection, "_connection");
                ((ResultatLaboratoireModulesDao) type).inserter.insertAll(connection, arguments);
                break;
            case 6:
                Intrinsics.checkNotNullParameter(connection, "_connection");
                ((SigneCliniqueDatabaseDao) type).inserter.insertAll(connection, arguments);
                break;
            case 7:
                Intrinsics.checkNotNullParameter(connection, "_connection");
                ((SigneCliniqueModuleLinkDao) type).inserter.insertAll(connection, arguments);
                break;
            // Any target outside 0 to 7 lands here, so an unknown code is not rejected and is
            // treated as a SigneCliniqueModulesDao.
            default:
                Intrinsics.checkNotNullParameter(connection, "_connection");
                ((SigneCliniqueModulesDao) type).inserter.insertAll(connection, arguments);
                break;
        }
        // Returns the unit value; the result signals completion only, not a row count.
        return Unit.INSTANCE;
    }
}
