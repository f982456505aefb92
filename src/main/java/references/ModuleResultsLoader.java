/*
 * Builds the reference-value text of one laboratory module and hands it to the UI thread. run
 * queries the ResultatLaboratoireModules database for the values of module.getId() and joins them
 * into one string. It then posts setContent on the section at SECTIONS[index], labelled
 * VALUES[index]. An exception thrown in run itself is logged and leaves the section unchanged; the
 * posted lambda runs later and outside this try.
 */
package references;

import app.dao.DaoQueryRunner;
import app.database.AppDatabaseProvider;

import com.beldatix.vetmemoddx.laboratoryresult.domain.entities.ResultatLaboratoireModules;
import com.beldatix.vetmemoddx.lib.expandablelayout.ExpandableLayout;
import com.beldatix.vetmemoddx.ui.valeurdereferences.ValeurDeReferencesActivity;
import com.beldatix.vetmemoddx.valeurdereference.domain.entities.ValeurDeReference;

import java.util.List;

import laboratory.ResultatLaboratoireModulesDao;
import logging.ExceptionLogger;
import helpers.CollectionsHelper;

/**
 * Reads the reference values of one module (on the thread that runs it) and shows them, one
 * "title / dog / cat" entry each, in the section of slot index on the UI thread.
 */
public final class ModuleResultsLoader implements Runnable {
    /**
     * Positional format: the title first, then the dog value and the cat value, each on its own
     * line under a French label.
     */
    private static final String ROW = "%1$s\nChien : %2$s\nChat : %3$s";
    public final ValeurDeReferencesActivity activity;
    public final ResultatLaboratoireModules module;
    public final int index;

    public ModuleResultsLoader(ValeurDeReferencesActivity activity, ResultatLaboratoireModules module, int index) {
        this.activity = activity;
        this.module = module;
        this.index = index;
    }

    @Override
    public void run() {
        try {
            List<ValeurDeReference> values = (List<ValeurDeReference>) CollectionsHelper.performQuery(
                    ((ResultatLaboratoireModulesDao) AppDatabaseProvider.resultatLaboratoireModulesRepository(activity.getApplicationContext()).dao).database, true, false,
                    new DaoQueryRunner(module.getId(), 0));
            StringBuilder text = new StringBuilder();
            for (ValeurDeReference value : values) {
                // Entries after the first are preceded by a blank line, so two values give
                // "T1\nChien : a\nChat : b\n\nT2\nChien : c\nChat : d". An empty list leaves the
                // text empty, and the section then receives an empty string.
                text.append(text.length() == 0 ? "" : "\n\n").append(String.format(ROW, value.getTitle(), value.getDogValue(), value.getCatValue()));
            }
            // The view lookup and setContent run on the UI thread because views may only be
            // touched there.
            activity.runOnUiThread(() -> ((ExpandableLayout) activity.findViewById(ValeurDeReferencesActivity.SECTIONS[index]))
                    .setContent(ValeurDeReferencesActivity.VALUES[index], text.toString()));
        } catch (Exception e) {
            ExceptionLogger.log(e);
        }
    }
}
