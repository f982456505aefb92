/*
 * Implements AppDatabase by holding each DAO in a Kotlin lazy, so an accessor builds its DAO on
 * the first call and returns that same object afterwards. Eight DAOs come from DaoProvider with an
 * index from 0 to 7, and the last two are built directly from this database. createOpenDelegate
 * supplies the open callback, and internalTracker is created along with the instance.
 */
package com.beldatix.vetmemoddx.shared.room;

import android.content.Context;

import app.dao.ValeurDeReferenceDao;
import app.database.DaoProvider;
import app.database.DatabaseOpenCallback;

import commemoratif.CommemoratifCliniqueLinkDao;
import commemoratif.CommemoratifCliniqueModulesDao;

import data.ResultatLaboratoireDao;

import dataaccess.ResultatLaboratoireLinkDao;

import dbopen.DatabaseOpenDelegate;

import invalidation.ChangeTracker;

import kotlin.Lazy;
import kotlin.LazyKt;

import laboratory.ResultatLaboratoireModulesDao;

import persistence.LanguageDao;

import signeclinique.SigneCliniqueDatabaseDao;
import signeclinique.SigneCliniqueModuleLinkDao;
import signeclinique.SigneCliniqueModulesDao;

/** The generated side of AppDatabase: its open hooks, its change tracker and its DAOs, each made once on first use. */
public final class AppDatabase_Impl extends AppDatabase {
    /**
     * Java runs these field initializers only after super(context) returns, so nothing the
     * superclass constructor calls can reach the tracker or the lazies yet.
     */
    public final ChangeTracker internalTracker = new ChangeTracker();
    /**
     * The index tells DaoProvider which DAO to build, and each of 0 to 7 is used once. Kotlin's
     * lazy defaults to synchronized mode, so concurrent first calls still create only one DAO.
     */
    private final Lazy commemoratifCliniqueLinkDao = LazyKt.lazy(new DaoProvider(this, 0));
    private final Lazy commemoratifCliniqueModulesDao = LazyKt.lazy(new DaoProvider(this, 1));
    private final Lazy resultatLaboratoireDao = LazyKt.lazy(new DaoProvider(this, 2));
    private final Lazy languageDao = LazyKt.lazy(new DaoProvider(this, 3));
    private final Lazy resultatLaboratoireModulesDao = LazyKt.lazy(new DaoProvider(this, 4));
    private final Lazy resultatLaboratoireLinkDao = LazyKt.lazy(new DaoProvider(this, 5));
    private final Lazy valeurDeReferenceDao = LazyKt.lazy(new DaoProvider(this, 6));
    private final Lazy signeCliniqueDao = LazyKt.lazy(new DaoProvider(this, 7));
    /**
     * These two skip DaoProvider and call the DAO constructors directly with this database.
     */
    private final Lazy signeCliniqueModuleLinkDao = LazyKt.lazy(() -> new SigneCliniqueModuleLinkDao(this));
    private final Lazy signeCliniqueModulesDao = LazyKt.lazy(() -> new SigneCliniqueModulesDao(this));

    public AppDatabase_Impl(Context context) {
        super(context);
    }

    @Override
    protected DatabaseOpenDelegate createOpenDelegate() {
        return new DatabaseOpenCallback(this);
    }

    @Override
    public CommemoratifCliniqueLinkDao commemoratifCliniqueLinkDao() {
        // Lazy is used raw here, so getValue returns Object and each accessor casts it to its
        // declared DAO type.
        return (CommemoratifCliniqueLinkDao) commemoratifCliniqueLinkDao.getValue();
    }

    @Override
    public CommemoratifCliniqueModulesDao commemoratifCliniqueModulesDao() {
        return (CommemoratifCliniqueModulesDao) commemoratifCliniqueModulesDao.getValue();
    }

    @Override
    public LanguageDao languageDao() {
        return (LanguageDao) languageDao.getValue();
    }

    @Override
    public ResultatLaboratoireDao resultatLaboratoireDao() {
        return (ResultatLaboratoireDao) resultatLaboratoireDao.getValue();
    }

    @Override
    public ResultatLaboratoireLinkDao resultatLaboratoireLinkDao() {
        return (ResultatLaboratoireLinkDao) resultatLaboratoireLinkDao.getValue();
    }

    @Override
    public ResultatLaboratoireModulesDao resultatLaboratoireModulesDao() {
        return (ResultatLaboratoireModulesDao) resultatLaboratoireModulesDao.getValue();
    }

    @Override
    public SigneCliniqueDatabaseDao signeCliniqueDao() {
        return (SigneCliniqueDatabaseDao) signeCliniqueDao.getValue();
    }

    @Override
    public SigneCliniqueModuleLinkDao signeCliniqueModuleLinkDao() {
        return (SigneCliniqueModuleLinkDao) signeCliniqueModuleLinkDao.getValue();
    }

    @Override
    public SigneCliniqueModulesDao signeCliniqueModulesDao() {
        return (SigneCliniqueModulesDao) signeCliniqueModulesDao.getValue();
    }

    @Override
    public ValeurDeReferenceDao valeurDeReferenceDao() {
        return (ValeurDeReferenceDao) valeurDeReferenceDao.getValue();
    }
}
