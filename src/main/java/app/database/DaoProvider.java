package app.database;

import com.beldatix.vetmemoddx.shared.room.AppDatabase_Impl;

import app.dao.ValeurDeReferenceDao;

import commemoratif.CommemoratifCliniqueLinkDao;
import commemoratif.CommemoratifCliniqueModulesDao;

import kotlin.jvm.functions.Function0;

import data.ResultatLaboratoireDao;
import persistence.LanguageDao;
import laboratory.ResultatLaboratoireModulesDao;

import dataaccess.ResultatLaboratoireLinkDao;
import signeclinique.SigneCliniqueDatabaseDao;

/**
 * Each instance is fixed to one id and one database. Every call to invoke builds a new object, so
 * callers that need a shared instance must cache it themselves.
 */
public final class DaoProvider implements Function0 {
    public final int id;
    public final AppDatabase_Impl database;

    public DaoProvider(AppDatabase_Impl database, int id) {
        this.id = id;
        this.database = database;
    }

    // Creates the object selected by id for the database.
    @Override
    public final Object invoke() {
        int i = this.id;
        AppDatabase_Impl appDatabase_Impl = this.database;
        // Ids 0 to 7 each select one DAO. Any other id, including a negative one, falls through to
        // ValeurDeReferenceDao. Renumbering a case changes which object every caller holding that id
        // receives.
        switch (i) {
            case 0:
                return new CommemoratifCliniqueLinkDao(appDatabase_Impl);
            case 1:
                return new CommemoratifCliniqueModulesDao(appDatabase_Impl);
            case 2:
                return new ResultatLaboratoireDao(appDatabase_Impl);
            case 3:
                return new LanguageDao(appDatabase_Impl);
            case 4:
                return new ResultatLaboratoireModulesDao(appDatabase_Impl);
            case 5:
                return new ResultatLaboratoireLinkDao(appDatabase_Impl);
            case 6:
                return new ValeurDeReferenceDao(appDatabase_Impl);
            case 7:
                return new SigneCliniqueDatabaseDao(appDatabase_Impl);
            default:
                return new ValeurDeReferenceDao(appDatabase_Impl);
        }
    }
}
