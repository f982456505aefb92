/*
 * Loads the element list for ThirdLevelElementActivity from static state. The module id comes from
 * ListedModule and the family from ChosenModuleFamily, and ThirdLevelLauncher.start fills both
 * before opening the activity. Each family reads through its own repository's DAO database with a
 * DaoQueryRunner built from that id. The result is returned as an ArrayList for the activity.
 */
package thirdlevel;

import android.content.Context;

import app.continuations.Continuation;
import app.coroutines.SuspendLambda;
import app.dao.DaoQueryRunner;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import com.beldatix.vetmemoddx.ui.thirdlevelelement.ThirdLevelElementActivity;

import commemoratif.CommemoratifCliniqueModulesDao;

import java.util.ArrayList;

import laboratory.ResultatLaboratoireModulesDao;
import logging.ExceptionLogger;
import modulestate.ListedModule;
import signeclinique.SigneCliniqueModulesDao;
import helpers.CollectionsHelper;
import app.database.AppDatabaseProvider;
import app.secondlevel.ChosenModuleFamily;

/**
 * Reads the elements of the chosen module, by title: commemoratifs through their links (query 5),
 * clinical signs through theirs (6), laboratory results through theirs (3). Null on failure.
 */
public final class ThirdLevelModuleLoader extends SuspendLambda implements Function2 {
    public final ThirdLevelElementActivity activity;

    public ThirdLevelModuleLoader(ThirdLevelElementActivity activity, Continuation continuation) {
        super(continuation);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ThirdLevelModuleLoader) create((Continuation) continuation, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        return new ThirdLevelModuleLoader(this.activity, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Context context = this.activity.getApplicationContext();
        // The id is read once, before the query, so a later change to ListedModule does not affect
        // this run.
        int moduleId = ListedModule.getModuleCode();
        try {
            // Only the two sign families have their own case, and every other family value falls
            // to the default branch. If get() returns null, the switch throws
            // NullPointerException, which the catch below turns into a null result.
            switch (ChosenModuleFamily.get()) {
                case SIGNE_COMMEMORATIF_MODULES:
                    return (ArrayList) CollectionsHelper.performQuery(((CommemoratifCliniqueModulesDao) AppDatabaseProvider.commemoratifCliniqueModulesRepository(context).modulesDao).database, true, false, new DaoQueryRunner(moduleId, 5));
                case SIGNE_CLINIQUE_MODULES:
                    return (ArrayList) CollectionsHelper.performQuery(((SigneCliniqueModulesDao) AppDatabaseProvider.signeCliniqueModulesRepository(context).dao).database, true, false, new DaoQueryRunner(moduleId, 6));
                default:
                    return (ArrayList) CollectionsHelper.performQuery(((ResultatLaboratoireModulesDao) AppDatabaseProvider.resultatLaboratoireModulesRepository(context).dao).database, true, false, new DaoQueryRunner(moduleId, 3));
            }
        } catch (Exception e) {
            ExceptionLogger.log(e);
            // Callers must handle null, which stands for any failure in the lookup, cast or query.
            return null;
        }
    }
}
