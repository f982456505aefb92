/*
 * Downloads app content during the splash screen and writes it to local repositories, as a
 * coroutine body. It fetches the language list, picks a language id from the device locale and
 * fetches the module for that id. It then hands each part of the module to its own repository
 * replace call in a fixed order, posting a rising integer (0, 10, ... 90, 99) to the activity
 * between steps. API clients and three link repositories are created on first use and kept in
 * static fields of ApiClients and DaoLocator. The result is Boolean.TRUE only when every step
 * finishes; a failed module response or any exception gives Boolean.FALSE.
 */
package app.splash;

import app.lang.KeyValuePair;
import kotlin.Unit;

import app.net.ApiResponse;

import app.collections.MapUtils;

import app.coroutines.SuspendLambda;

import app.data.LocalRepository;

import android.content.Context;

import kotlin.jvm.functions.Function2;

import com.beldatix.vetmemoddx.language.domain.entities.Language;
import com.beldatix.vetmemoddx.ui.splashscreen.SplashscreenActivity;

import kotlin.jvm.internal.Intrinsics;

import app.common.ApiClient;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import app.continuations.Continuation;


import app.dao.DaoLocator;

import app.clinique.data.SigneCliniqueRepository;

import app.factory.ApiClients;

import app.util.SupportUtils;

import app.text.StringUtils;

import app.languages.LanguageApi;

import app.modules.ModuleApi;
import signeclinique.SigneCliniqueModuleLinkDao;

import app.content.ModuleData;

import commemoratif.CommemoratifCliniqueLinkDao;

import dataaccess.ResultatLaboratoireLinkDao;

import logging.ExceptionLogger;
import app.database.AppDatabaseProvider;
import kotlin.ResultKt;

public final class PreloadCoroutine extends SuspendLambda implements Function2 {

    /**
     * Supplies the application context for every repository lookup and receives each
     * postOnMainThread call.
     */
    public final SplashscreenActivity activity;

    public PreloadCoroutine(SplashscreenActivity activity, Continuation continuation) {
        super(continuation);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        kotlinx.coroutines.CoroutineScope coroutineBlock = (kotlinx.coroutines.CoroutineScope) obj;
        // Builds a fresh instance bound to the same activity for the given continuation, then runs
        // the body with Unit as the resume value; the scope object is not kept, and create ignores
        // its second argument.
        PreloadCoroutine coroutineSingleton = (PreloadCoroutine) create((Continuation) obj2, coroutineBlock);
        Unit uV = Unit.INSTANCE;
        return coroutineSingleton.invokeSuspend(uV);
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new PreloadCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        // Rethrows if the value this body was resumed with is a failure result, before any network
        // work starts.
        ResultKt.throwOnFailure(object);

        // Returned both when the module response is unsuccessful and from the catch block.
        Boolean result = Boolean.FALSE;
        try {
            SplashscreenActivity.postOnMainThread(this.activity, 0);

            // Created once and cached in static fields; later runs skip both checks and reuse the
            // same client.
            if (ApiClients.languageClient == null) {
                if (ApiClients.languageApi == null) {
                    ApiClients.languageApi = (LanguageApi) SupportUtils.createApiService().create(LanguageApi.class);
                }
                LanguageApi languageApi = ApiClients.languageApi;
                Intrinsics.checkNotNull(languageApi);
                ApiClients.languageClient = new ApiClient(languageApi);
            }
            ApiClient client = ApiClients.languageClient;
            Intrinsics.checkNotNull(client);
            // A null response body makes the checkNotNull below throw, and the catch block turns
            // that into FALSE.
            ApiResponse response = ((LanguageApi) client.api).getLanguages(MapUtils.mapOf(new KeyValuePair("key", "YOUR_API_KEY")), "getLanguages").execute();
            Intrinsics.checkNotNullExpressionValue(response, "execute(...)");
            List languages = (List) response.body;
            Locale defaultLocale = Locale.getDefault();
            String language = defaultLocale.getLanguage();
            // Fallback name when no entry matches the device language.
            String languageName = "en";
            Intrinsics.checkNotNull(languages);
            // No break: when several entries match, the last one in list order wins.
            for (Object obj : languages) {
                Language lang = (Language) obj;
                boolean isMatch = false;
                Intrinsics.checkNotNull(language);

                String langLower = language.toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(langLower, "toLowerCase(...)");

                String nameLower = lang.getName().toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(nameLower, "toLowerCase(...)");

                // Both sides are lowercased with Locale.ROOT, so the result does not depend on the
                // device's own case rules. languageName keeps the entry's original spelling, which
                // is what the exact comparison in the second loop needs.
                if (StringUtils.contains(langLower, nameLower, false)) {
                    isMatch = true;
                }

                if (isMatch) {
                    languageName = lang.getName();
                }
            }

            // Maps the chosen name back to an id, again letting the last equal entry win. Example:
            // with device language "de" and only an entry named "de" matching, that entry's id is
            // used. With no match, the id of the entry named "en" is used, or 0 if no entry has
            // that name.
            Iterator it = languages.iterator();
            int languageID = 0;
            while (it.hasNext()) {
                Object next = it.next();
                Language lang = (Language) next;
                if (Intrinsics.areEqual(lang.getName(), languageName)) {
                    languageID = lang.getId();
                }
            }
            SplashscreenActivity.postOnMainThread(this.activity, 10);

            if (ApiClients.moduleClient == null) {
                if (ApiClients.moduleApi == null) {
                    ApiClients.moduleApi = (ModuleApi) SupportUtils.createApiService().create(ModuleApi.class);
                }
                ModuleApi moduleApi = ApiClients.moduleApi;
                Intrinsics.checkNotNull(moduleApi);
                ApiClients.moduleClient = new ApiClient(moduleApi);
            }

            ApiClient moduleClient = ApiClients.moduleClient;
            Intrinsics.checkNotNull(moduleClient);
            // Requests the module for the chosen id; languageID may be 0, as traced above.
            response = moduleClient.fetchModule(languageID);

            // Returns before any repository write, so local content is left as it was.
            if (!response.raw.isSuccessful()) {
                return result;
            }
            Object res = response.body;
            Intrinsics.checkNotNull(res);
            ModuleData module = (ModuleData) res;

            Context applicationContext = this.activity.getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
            // From here each module part replaces one repository's content; the steps run strictly
            // in this order, each followed by the next postOnMainThread value.
            AppDatabaseProvider.signeCliniqueRepository(applicationContext).replaceCliniques(module.getTopics());
            SplashscreenActivity.postOnMainThread(this.activity, 20);

            Context applicationContext2 = this.activity.getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(applicationContext2, "getApplicationContext(...)");
            // Repositories are built once from the DAO and cached in static fields on
            // DaoLocator. Later runs reuse them.
            if (DaoLocator.signeCliniqueModuleLinkRepository == null) {
                SigneCliniqueModuleLinkDao linkDao = AppDatabaseProvider.database(applicationContext2).signeCliniqueModuleLinkDao();
                DaoLocator.signeCliniqueModuleLinkRepository = new SigneCliniqueRepository(linkDao);
            }

            SigneCliniqueRepository repository = DaoLocator.signeCliniqueModuleLinkRepository;
            Intrinsics.checkNotNull(repository);
            repository.replaceModuleLinks(module.getSignesCliniques());
            SplashscreenActivity.postOnMainThread(this.activity, 30);

            Context applicationContext3 = this.activity.getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(applicationContext3, "getApplicationContext(...)");
            AppDatabaseProvider.commemoratifCliniqueModulesRepository(applicationContext3).replaceCommemoratifCliniqueModules(module.getSections());
            SplashscreenActivity.postOnMainThread(this.activity, 40);

            Context applicationContext4 = this.activity.getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(applicationContext4, "getApplicationContext(...)");
            AppDatabaseProvider.valeurDeReferenceRepository(applicationContext4).replaceValeursDeReference(module.getTerms());
            SplashscreenActivity.postOnMainThread(this.activity, 50);

            Context applicationContext5 = this.activity.getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(applicationContext5, "getApplicationContext(...)");
            AppDatabaseProvider.resultatLaboratoireRepository(applicationContext5).replaceResultatsLaboratoire(module.getRecords());
            SplashscreenActivity.postOnMainThread(this.activity, 60);

            Context applicationContext6 = this.activity.getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(applicationContext6, "getApplicationContext(...)");
            // Same one-time caching as above, with a LocalRepository around the commemoratif link
            // DAO.
            if (DaoLocator.commemoratifCliniqueLinkRepository == null) {
                CommemoratifCliniqueLinkDao source = AppDatabaseProvider.database(applicationContext6).commemoratifCliniqueLinkDao();
                DaoLocator.commemoratifCliniqueLinkRepository = new LocalRepository(source);
            }

            LocalRepository loader = DaoLocator.commemoratifCliniqueLinkRepository;
            Intrinsics.checkNotNull(loader);
            loader.replaceCommemoratifCliniqueLinks(module.getEmojis());
            SplashscreenActivity.postOnMainThread(this.activity, 70);

            Context applicationContext7 = this.activity.getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(applicationContext7, "getApplicationContext(...)");
            AppDatabaseProvider.resultatLaboratoireModulesRepository(applicationContext7).replaceResultatLaboratoireModules(module.getEntries());
            SplashscreenActivity.postOnMainThread(this.activity, 80);

            Context applicationContext8 = this.activity.getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(applicationContext8, "getApplicationContext(...)");
            // Cached the same way; this LocalRepository wraps the laboratory-result link DAO.
            if (DaoLocator.resultatLaboratoireLinkRepository == null) {
                ResultatLaboratoireLinkDao linkSource = AppDatabaseProvider.database(applicationContext8).resultatLaboratoireLinkDao();
                DaoLocator.resultatLaboratoireLinkRepository = new LocalRepository(linkSource);
            }

            // The same local is reused for the ResultatLaboratoireLink repository. The
            // CommemoratifCliniqueLink rows were already saved through its earlier value.
            loader = DaoLocator.resultatLaboratoireLinkRepository;
            Intrinsics.checkNotNull(loader);
            loader.replaceResultatLaboratoireLinks(module.getThemes());
            SplashscreenActivity.postOnMainThread(this.activity, 90);

            Context applicationContext9 = this.activity.getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(applicationContext9, "getApplicationContext(...)");
            // Last write; 99 is posted after it and TRUE is returned.
            AppDatabaseProvider.signeCliniqueModulesRepository(applicationContext9).replaceModules(module.getItems());

            SplashscreenActivity.postOnMainThread(this.activity, 99);
        } catch (Exception error) {
            ExceptionLogger.log(error);
            return result;
        }
        return Boolean.TRUE;
    }
}
