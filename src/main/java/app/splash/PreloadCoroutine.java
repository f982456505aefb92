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


import app.dao.EntityInserter;

import app.clinique.data.SigneCliniqueRepository;

import app.factory.CollectionsHelper;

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

/**
 * Preloads one module of content for the device language and stores each part locally, posting
 * rising progress values to the activity. Returns TRUE only if every step ran.
 */
public final class PreloadCoroutine extends SuspendLambda implements Function2 {

    public final SplashscreenActivity activity;

    public PreloadCoroutine(SplashscreenActivity activity, Continuation continuation) {
        super(continuation);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        kotlinx.coroutines.CoroutineScope coroutineBlock = (kotlinx.coroutines.CoroutineScope) obj;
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
        ResultKt.throwOnFailure(object);

        // FALSE is returned both for an unsuccessful module response and for any exception. Stores
        // already written before a failure are not undone.
        Boolean result = Boolean.FALSE;
        try {
            SplashscreenActivity.postOnMainThread(this.activity, 0);

            // The API service and client are created on first use and kept in static fields, so
            // later runs reuse them.
            if (CollectionsHelper.languageClient == null) {
                if (CollectionsHelper.languageApi == null) {
                    CollectionsHelper.languageApi = (LanguageApi) SupportUtils.createApiService().create(LanguageApi.class);
                }
                LanguageApi languageApi = CollectionsHelper.languageApi;
                Intrinsics.checkNotNull(languageApi);
                CollectionsHelper.languageClient = new ApiClient(languageApi);
            }
            ApiClient client = CollectionsHelper.languageClient;
            Intrinsics.checkNotNull(client);
            ApiResponse response = ((LanguageApi) client.api).getLanguages(MapUtils.mapOf(new KeyValuePair("key", "YOUR_API_KEY")), "getLanguages").execute();
            Intrinsics.checkNotNullExpressionValue(response, "execute(...)");
            List languages = (List) response.body;
            Locale defaultLocale = Locale.getDefault();
            String language = defaultLocale.getLanguage();
            // "en" is kept when no language name matches. Each later match overwrites the choice,
            // so the last match in list order wins.
            String id_language = "en";
            Intrinsics.checkNotNull(languages);
            for (Object obj : languages) {
                Language lang = (Language) obj;
                boolean isMatch = false;
                Intrinsics.checkNotNull(language);

                String langLower = language.toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(langLower, "toLowerCase(...)");

                String nameLower = lang.getName().toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(nameLower, "toLowerCase(...)");

                // Both sides are lowercased with Locale.ROOT first, so letter case never decides
                // the match.
                if (StringUtils.contains(langLower, nameLower, false)) {
                    isMatch = true;
                }

                if (isMatch) {
                    id_language = lang.getName();
                }
            }

            Iterator it = languages.iterator();
            // Stays 0 when no language carries the chosen name, and that 0 is still sent to
            // fetchModule. If names repeat, the last id wins.
            int languageID = 0;
            while (it.hasNext()) {
                Object next = it.next();
                Language lang = (Language) next;
                if (Intrinsics.areEqual(lang.getName(), id_language)) {
                    languageID = lang.getId();
                }
            }
            // Progress values must keep rising: 0, then 10 to 90 in steps of ten, and 99 at the
            // end.
            SplashscreenActivity.postOnMainThread(this.activity, 10);

            if (CollectionsHelper.moduleClient == null) {
                if (CollectionsHelper.moduleApi == null) {
                    CollectionsHelper.moduleApi = (ModuleApi) SupportUtils.createApiService().create(ModuleApi.class);
                }
                ModuleApi moduleApi = CollectionsHelper.moduleApi;
                Intrinsics.checkNotNull(moduleApi);
                CollectionsHelper.moduleClient = new ApiClient(moduleApi);
            }

            ApiClient moduleClient = CollectionsHelper.moduleClient;
            Intrinsics.checkNotNull(moduleClient);
            response = moduleClient.fetchModule(languageID);

            // An unsuccessful module response returns FALSE before anything is stored.
            if (!response.raw.isSuccessful()) {
                return result;
            }
            Object res = response.body;
            Intrinsics.checkNotNull(res);
            ModuleData module = (ModuleData) res;

            Context applicationContext = this.activity.getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
            AppDatabaseProvider.signeCliniqueRepository(applicationContext).replaceCliniques(module.getTopics());
            SplashscreenActivity.postOnMainThread(this.activity, 20);

            Context secondaryCache = this.activity.getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(secondaryCache, "getApplicationContext(...)");
            // Repositories are built once from the DAO and cached in static fields on
            // EntityInserter. Later runs reuse them.
            if (EntityInserter.secondaryCache == null) {
                SigneCliniqueModuleLinkDao cache = AppDatabaseProvider.database(secondaryCache).signeCliniqueModuleLinkDao();
                EntityInserter.secondaryCache = new SigneCliniqueRepository(cache);
            }

            SigneCliniqueRepository repository = EntityInserter.secondaryCache;
            Intrinsics.checkNotNull(repository);
            repository.replaceModuleLinks(module.getSignesCliniques());
            SplashscreenActivity.postOnMainThread(this.activity, 30);

            Context glideContext = this.activity.getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(glideContext, "getApplicationContext(...)");
            AppDatabaseProvider.commemoratifCliniqueModulesRepository(glideContext).e(module.getSections());
            SplashscreenActivity.postOnMainThread(this.activity, 40);

            Context mContext = this.activity.getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(mContext, "getApplicationContext(...)");
            AppDatabaseProvider.valeurDeReferenceRepository(mContext).N(module.getTerms());
            SplashscreenActivity.postOnMainThread(this.activity, 50);

            Context ngContext = this.activity.getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(ngContext, "getApplicationContext(...)");
            AppDatabaseProvider.resultatLaboratoireRepository(ngContext).o(module.getRecords());
            SplashscreenActivity.postOnMainThread(this.activity, 60);

            Context emojiContext = this.activity.getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(emojiContext, "getApplicationContext(...)");
            if (EntityInserter.emojiLoader == null) {
                CommemoratifCliniqueLinkDao source = AppDatabaseProvider.database(emojiContext).commemoratifCliniqueLinkDao();
                EntityInserter.emojiLoader = new LocalRepository(source);
            }

            LocalRepository loader = EntityInserter.emojiLoader;
            Intrinsics.checkNotNull(loader);
            loader.saveEmojis(module.getEmojis());
            SplashscreenActivity.postOnMainThread(this.activity, 70);

            Context sContext = this.activity.getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(sContext, "getApplicationContext(...)");
            AppDatabaseProvider.resultatLaboratoireModulesRepository(sContext).n(module.getEntries());
            SplashscreenActivity.postOnMainThread(this.activity, 80);

            Context themeContext = this.activity.getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(themeContext, "getApplicationContext(...)");
            if (EntityInserter.themeLoader == null) {
                ResultatLaboratoireLinkDao themeSource = AppDatabaseProvider.database(themeContext).resultatLaboratoireLinkDao();
                EntityInserter.themeLoader = new LocalRepository(themeSource);
            }

            // The same local is reused for the theme repository. Emojis were already saved through
            // its earlier value.
            loader = EntityInserter.themeLoader;
            Intrinsics.checkNotNull(loader);
            loader.saveThemes(module.getThemes());
            SplashscreenActivity.postOnMainThread(this.activity, 90);

            Context qContext = this.activity.getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(qContext, "getApplicationContext(...)");
            AppDatabaseProvider.signeCliniqueModulesRepository(qContext).replaceModules(module.getItems());

            // 99 is the last value posted. TRUE follows only after the item save returns.
            SplashscreenActivity.postOnMainThread(this.activity, 99);
        } catch (Exception error) {
            ExceptionLogger.log(error);
            return result;
        }
        return Boolean.TRUE;
    }
}
