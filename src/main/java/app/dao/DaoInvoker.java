/*
 * Adapts a batched insert to a one-argument function: invoke takes a connection, picks a DAO type
 * from daoKind, casts dao to that type and hands the connection and the stored entity list to that
 * DAO's inserter.insertAll. The function returns only Kotlin's Unit, so the result carries nothing
 * about the insert itself.
 */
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
 * Runs one batched insert of entities on the given connection. daoKind picks which DAO's
 * inserter is used, and dao must be that DAO, or the cast throws ClassCastException.
 */
public final class DaoInvoker implements Function1 {
    /**
     * Passed as is to insertAll and not copied here, so changes the caller makes to this list
     * before invoke runs are what gets inserted.
     */
    public final List entities;
    /**
     * Codes 0 to 7 map in order to ValeurDeReferenceDao, CommemoratifCliniqueLinkDao,
     * CommemoratifCliniqueModulesDao, ResultatLaboratoireDao, ResultatLaboratoireLinkDao,
     * ResultatLaboratoireModulesDao, SigneCliniqueDatabaseDao and SigneCliniqueModuleLinkDao.
     */
    public final int daoKind;
    public final Object dao;

    /**
     * The third argument selects the branch, not a size; dao is cast later.
     */
    public DaoInvoker(Object dao, List entities, int daoKind) {
        this.daoKind = daoKind;
        this.dao = dao;
        this.entities = entities;
    }

    @Override
    public final Object invoke(Object connectionObj) {
        // The cast comes before the null check, so a null connection passes the cast and is then
        // rejected by checkNotNullParameter, while an object of another type fails right here with
        // ClassCastException.
        SQLiteConnection connection = (SQLiteConnection) connectionObj;
        switch (daoKind) {
            case 0:
                Intrinsics.checkNotNullParameter(connection, "_connection");
                ((ValeurDeReferenceDao) dao).inserter.insertAll(connection, entities);
                break;
            case 1:
                Intrinsics.checkNotNullParameter(connection, "_connection");
                ((CommemoratifCliniqueLinkDao) dao).inserter.insertAll(connection, entities);
                break;
            case 2:
                Intrinsics.checkNotNullParameter(connection, "_connection");
                ((CommemoratifCliniqueModulesDao) dao).inserter.insertAll(connection, entities);
                break;
            case 3:
                Intrinsics.checkNotNullParameter(connection, "_connection");
                ((ResultatLaboratoireDao) dao).inserter.insertAll(connection, entities);
                break;
            case 4:
                Intrinsics.checkNotNullParameter(connection, "_connection");
                ((ResultatLaboratoireLinkDao) dao).inserter.insertAll(connection, entities);
                break;
            case 5:
                Intrinsics.checkNotNullParameter(connection, "_connection");
                ((ResultatLaboratoireModulesDao) dao).inserter.insertAll(connection, entities);
                break;
            case 6:
                Intrinsics.checkNotNullParameter(connection, "_connection");
                ((SigneCliniqueDatabaseDao) dao).inserter.insertAll(connection, entities);
                break;
            case 7:
                Intrinsics.checkNotNullParameter(connection, "_connection");
                ((SigneCliniqueModuleLinkDao) dao).inserter.insertAll(connection, entities);
                break;
            // Any daoKind outside 0 to 7 lands here, so an unknown code is not rejected and is
            // treated as a SigneCliniqueModulesDao.
            default:
                Intrinsics.checkNotNullParameter(connection, "_connection");
                ((SigneCliniqueModulesDao) dao).inserter.insertAll(connection, entities);
                break;
        }
        // Function1 must return an object; Unit.INSTANCE lets Kotlin callers treat this as a
        // Unit-returning lambda.
        return Unit.INSTANCE;
    }
}
