/*
 * Each method takes the one DAO held here, casts it to the type of its table and runs that table's
 * queries through CollectionsHelper.performQuery. The replace methods run a delete and then an
 * insert, each as its own query. findById runs a single read. A method called on a repository
 * built with another table's DAO fails at the cast with ClassCastException.
 */
package app.data;

import app.dao.DaoInvoker;
import app.dao.DaoQueryRunner;
import app.dao.ValeurDeReferenceDao;
import app.premium.PremiumDatabaseAction;

import com.beldatix.vetmemoddx.laboratoryresult.domain.entities.ResultatLaboratoire;

import commemoratif.CommemoratifCliniqueLinkDao;
import commemoratif.CommemoratifCliniqueModulesDao;

import data.ResultatLaboratoireDao;

import dataaccess.ResultatLaboratoireLinkDao;

import helpers.CollectionsHelper;

import java.util.List;

import laboratory.ResultatLaboratoireModulesDao;

import logging.ExceptionLogger;

import y0.q_2;

/**
 * Holds the DAO of one table and replaces that table's rows. Each method casts the DAO to the type
 * it expects. Readers name the DAO dao, dataStore or modulesDao.
 */
public final class LocalRepository {
    /**
     * All three fields hold the same object, so they can never point at different DAOs.
     */
    public final Object dao;
    public final Object dataStore;
    public final Object modulesDao;

    /**
     * Nothing checks the DAO's type here; a wrong type only shows when a method casts it.
     */
    public LocalRepository(Object dao) {
        this.dao = dao;
        this.dataStore = dao;
        this.modulesDao = dao;
    }

    /** Deletes every row with deleteKind, then inserts the list; a failure is only logged. */
    private static void replace(q_2 database, int deleteKind, DaoInvoker insert) {
        // The delete runs first so the insert fills an emptied table. If the delete throws, the
        // insert is skipped. If the insert throws, this code does not restore the deleted rows.
        // Both calls pass the same two flags, false and true.
        try {
            CollectionsHelper.performQuery(database, false, true, new PremiumDatabaseAction(deleteKind));
            CollectionsHelper.performQuery(database, false, true, insert);
        } catch (Exception e) {
            ExceptionLogger.log(e);
        }
    }

    /** CommemoratifCliniqueLink rows. */
    public void replaceCommemoratifCliniqueLinks(List links) {
        // Each replace method pairs its own delete kind with an insert kind, here 2 and 1. If the
        // kinds for a table are changed, both numbers must still refer to that same table.
        CommemoratifCliniqueLinkDao linkDao = (CommemoratifCliniqueLinkDao) dao;
        replace(linkDao.database, 2, new DaoInvoker(linkDao, links, 1));
    }

    /** ResultatLaboratoireLink rows. */
    public void replaceResultatLaboratoireLinks(List links) {
        ResultatLaboratoireLinkDao linkDao = (ResultatLaboratoireLinkDao) dao;
        replace(linkDao.database, 8, new DaoInvoker(linkDao, links, 4));
    }

    /** ResultatLaboratoireModules rows. */
    public void replaceResultatLaboratoireModules(List modules) {
        ResultatLaboratoireModulesDao modulesDao = (ResultatLaboratoireModulesDao) dao;
        replace(modulesDao.database, 9, new DaoInvoker(modulesDao, modules, 5));
    }

    /** ResultatLaboratoire rows. */
    public void replaceResultatsLaboratoire(List results) {
        ResultatLaboratoireDao store = (ResultatLaboratoireDao) dao;
        replace(store.database, 6, new DaoInvoker(store, results, 3));
    }

    /** CommemoratifCliniqueModules rows. */
    public void replaceCommemoratifCliniqueModules(List modules) {
        CommemoratifCliniqueModulesDao modulesDao = (CommemoratifCliniqueModulesDao) dao;
        replace(modulesDao.database, 4, new DaoInvoker(modulesDao, modules, 2));
    }

    /** ValeurDeReference rows. */
    public void replaceValeursDeReference(List values) {
        ValeurDeReferenceDao holder = (ValeurDeReferenceDao) dao;
        replace(holder.database, 1, new DaoInvoker(holder, values, 0));
    }

    /**
     * The flags are reversed from replace (true, false). Unlike replace, this catches nothing, so
     * query errors and a wrong DAO type reach the caller. A null result is returned as null.
     */
    public ResultatLaboratoire findById(int id) {
        return (ResultatLaboratoire) CollectionsHelper.performQuery(((ResultatLaboratoireDao) dao).database, true, false, new DaoQueryRunner(id, 2));
    }
}
