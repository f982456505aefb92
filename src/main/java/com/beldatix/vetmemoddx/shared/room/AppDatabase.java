/*
 * Declares the app's database as an abstract subclass of q_2 that fixes its name and exposes one
 * accessor per DAO. AppDatabase_Impl fills in the accessors, and each returns a single instance
 * built on its first call.
 */
package com.beldatix.vetmemoddx.shared.room;

import android.content.Context;

import app.dao.ValeurDeReferenceDao;

import commemoratif.CommemoratifCliniqueLinkDao;
import commemoratif.CommemoratifCliniqueModulesDao;

import data.ResultatLaboratoireDao;

import dataaccess.ResultatLaboratoireLinkDao;

import laboratory.ResultatLaboratoireModulesDao;

import persistence.LanguageDao;

import signeclinique.SigneCliniqueDatabaseDao;
import signeclinique.SigneCliniqueModuleLinkDao;
import signeclinique.SigneCliniqueModulesDao;

import y0.q_2;

/** The app's database: ten tables in one file, one DAO per table. */
public abstract class AppDatabase extends q_2 {
    /**
     * Every instance passes this same name to the superclass, so all of them are opened under the
     * one name.
     */
    public static final String NAME = "vetmemo_database";

    /**
     * Protected, so only subclasses such as AppDatabase_Impl can build it, and the name is not a
     * parameter.
     */
    protected AppDatabase(Context context) {
        super(context, NAME);
    }

    public abstract CommemoratifCliniqueLinkDao commemoratifCliniqueLinkDao();

    public abstract CommemoratifCliniqueModulesDao commemoratifCliniqueModulesDao();

    public abstract LanguageDao languageDao();

    public abstract ResultatLaboratoireDao resultatLaboratoireDao();

    public abstract ResultatLaboratoireLinkDao resultatLaboratoireLinkDao();

    public abstract ResultatLaboratoireModulesDao resultatLaboratoireModulesDao();

    public abstract SigneCliniqueDatabaseDao signeCliniqueDao();

    public abstract SigneCliniqueModuleLinkDao signeCliniqueModuleLinkDao();

    public abstract SigneCliniqueModulesDao signeCliniqueModulesDao();

    public abstract ValeurDeReferenceDao valeurDeReferenceDao();
}
