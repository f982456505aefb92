/*
 * Runs the splash preload coroutine directly and then inspects the Robolectric database. The first
 * run, against a local BackendServer, must return TRUE, leave "99 %" in the progress text and put
 * rows in every table named in TABLES. A second run after the server stops must return FALSE while
 * the stored rows stay readable. The API client fields are reset around each test so the URL of
 * this run's server is used.
 */
package app.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import app.database.AppDatabaseProvider;
import app.factory.ApiClients;
import app.premium.PremiumDatabaseAction;
import app.sqlite.SQLiteStatement;

import backend.BackendServer;

import com.beldatix.vetmemoddx.R;
import com.beldatix.vetmemoddx.ui.splashscreen.SplashscreenActivity;

import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The preload at start: the backend's content lands in every table, and stays readable when the backend is gone. */
@RunWith(RobolectricTestRunner.class)
public class ContentPreloadTest {
    private static final String[] TABLES = {"SigneClinique", "SigneCliniqueModuleLink", "SigneCliniqueModules", "CommemoratifCliniqueModules",
            "CommemoratifCliniqueLink", "ResultatLaboratoire", "ResultatLaboratoireModules", "ResultatLaboratoireLink", "ValeurDeReference"};

    private static Object preload(SplashscreenActivity activity) {
        // CoroutineScope has one abstract member, so a lambda returning EmptyCoroutineContext
        // serves as the scope. invoke is called directly with a null continuation, and its return
        // value is the preload result.
        kotlinx.coroutines.CoroutineScope scope = () -> EmptyCoroutineContext.INSTANCE;
        return new PreloadCoroutine(activity, null).invoke(scope, null);
    }

    private static long rows(SplashscreenActivity activity, String table) {
        // Table names come only from TABLES, and the backticks quote them for SQLite;
        // try-with-resources closes the statement.
        try (SQLiteStatement count = AppDatabaseProvider.database(activity).getConnection().prepare("SELECT COUNT(*) FROM `" + table + "`")) {
            // COUNT(*) always yields exactly one row, so a single step puts the cursor on it.
            count.step();
            return count.getLong(0);
        }
    }

    /** The API services are kept in static fields with the backend URL they were made with. */
    @Before
    @After
    public void forgetApiServices() {
        ApiClients.languageApi = null;
        ApiClients.languageClient = null;
        ApiClients.moduleApi = null;
        ApiClients.moduleClient = null;
    }

    @Test
    public void preloadStoresEveryTableAndKeepsItWhenBackendIsDown() throws Exception {
        // start(0) returns the URL that the app reads through the vetmemo.api.url system property.
        System.setProperty("vetmemo.api.url", BackendServer.start(0));
        SplashscreenActivity activity = Robolectric.buildActivity(SplashscreenActivity.class).create().get();
        try {
            assertEquals(Boolean.TRUE, preload(activity));
        } finally {
            BackendServer.stop();
        }
        // Idling the main looper runs the progress updates posted there before the text is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("99 %", ((TextView) activity.findViewById(R.id.splash_screen_progress_txt)).getText().toString());
        for (String table : TABLES) {
            assertTrue(table, rows(activity, table) > 0);
        }
        // With the server stopped, the preload reports FALSE, yet the reads that follow must still
        // find the rows stored by the first run.
        assertEquals(Boolean.FALSE, preload(activity));
        List signs = (List) helpers.CollectionsHelper.performQuery(AppDatabaseProvider.database(activity), true, false, new PremiumDatabaseAction(16));
        // The expected size and the title of id 1 depend on the content the backend served in the
        // first run.
        assertEquals(8, signs.size());
        assertEquals("Increased urea", AppDatabaseProvider.resultatLaboratoireRepository(activity).findById(1).getTitle());
    }
}
