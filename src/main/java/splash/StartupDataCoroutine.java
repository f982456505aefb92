/*
 * Decides at splash time whether the app can start on stored content. invokeSuspend takes the
 * SigneClinique repository's DAO, runs a counting query on its database through
 * CollectionsHelper.performQuery, and returns a Boolean. Any exception, such as an unreadable
 * table or a failed cast, is logged and reported as FALSE, so the caller treats an unreadable
 * database like an empty one.
 */
package splash;

import android.content.Context;

import app.continuations.Continuation;
import app.coroutines.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import app.premium.PremiumDatabaseAction;

import com.beldatix.vetmemoddx.ui.splashscreen.SplashscreenActivity;

import helpers.CollectionsHelper;
import logging.ExceptionLogger;
import signeclinique.SigneCliniqueDatabaseDao;
import app.database.AppDatabaseProvider;

/** The offline start: TRUE when the local database already holds content (clinical sign modules), FALSE otherwise. */
public final class StartupDataCoroutine extends SuspendLambda implements Function2 {
    public final SplashscreenActivity activity;

    public StartupDataCoroutine(SplashscreenActivity activity, Continuation continuation) {
        super(continuation);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The scope argument is not used; each invocation runs on a new instance built by create.
        return create((Continuation) continuation, scope).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final SuspendLambda create(Continuation continuation, Object value) {
        return new StartupDataCoroutine(activity, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            Context context = activity.getApplicationContext();
            SigneCliniqueDatabaseDao dao = (SigneCliniqueDatabaseDao) AppDatabaseProvider.signeCliniqueRepository(context).dao;
            // Kind 21 counts the rows of SigneCliniqueModules.
            int count = (Integer) CollectionsHelper.performQuery(dao.database, true, false, new PremiumDatabaseAction(21));
            // The comparison is autoboxed to Boolean, so a count of 3 gives TRUE and 0 gives
            // FALSE. A null count fails on unboxing and ends in the catch as FALSE.
            return count > 0;
        } catch (Exception e) {
            ExceptionLogger.log(e);
            return Boolean.FALSE;
        }
    }
}
