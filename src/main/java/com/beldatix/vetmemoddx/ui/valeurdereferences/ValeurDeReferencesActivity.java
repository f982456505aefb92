/*
 * Titles the action bar from AppUtils.subModuleName and shows an up arrow. It then reads every
 * laboratory module on a new thread and keeps those flagged for reference values. Up and back
 * share one path: the screen finishes and reopens the laboratory module family.
 */
package com.beldatix.vetmemoddx.ui.valeurdereferences;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;

import app.database.AppDatabaseProvider;
import app.dispatch.TaskRunnable;
import app.secondlevel.ChosenModuleFamily;

import base.BaseActivity;

import com.beldatix.vetmemoddx.R;
import com.beldatix.vetmemoddx.laboratoryresult.domain.entities.ResultatLaboratoireModules;
import com.beldatix.vetmemoddx.secondlevelmodule.SecondLevelModuleEnum;

import java.util.ArrayList;
import java.util.List;

import laboratory.ResultatLaboratoireModulesDao;
import logging.ExceptionLogger;
import app.premium.PremiumDatabaseAction;
import helpers.CollectionsHelper;
import util.AppUtils;

/**
 * Reference values of the laboratory modules marked as such: one section per module (at most
 * five), its name in the header and its values inside, opened by a tap on the header. The modules
 * are read on a worker thread; TaskRunnable 4 then fills the headers and starts one loader each.
 */
public final class ValeurDeReferencesActivity extends BaseActivity {
    public static final Integer INIT_FLAG = 0;
    /**
     * SECTIONS and VALUES are parallel, five entries apiece: entry i of each names the header and
     * the values text of the same section.
     */
    public static final int[] SECTIONS = {R.id.activityValueChromatiqueHeader, R.id.activityValueBiochemistryHeader,
            R.id.activityValueErythrocyteHeader, R.id.activityValueLeucocyteHeader, R.id.activityValuePlaqueHeader};
    public static final int[] VALUES = {R.id.textModulesValues1, R.id.textModulesValues2, R.id.textModulesValues3,
            R.id.textModulesValues4, R.id.textModulesValues5};

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_valeur_de_references);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle(AppUtils.subModuleName);
        }
        // The query runs off the main thread. Any failure inside it is logged, and nothing reaches
        // TaskRunnable.
        new Thread(() -> {
            try {
                List<ResultatLaboratoireModules> all = (List<ResultatLaboratoireModules>) CollectionsHelper.performQuery(
                        ((ResultatLaboratoireModulesDao) AppDatabaseProvider.resultatLaboratoireModulesRepository(getApplicationContext()).dao).database, true, false, new PremiumDatabaseAction(10));
                ArrayList<ResultatLaboratoireModules> modules = new ArrayList<>();
                // The query's order is kept and modules without the flag are dropped, so the list
                // may be empty.
                for (ResultatLaboratoireModules module : all) {
                    if (module.getDataIsValeurDeReferences()) {
                        modules.add(module);
                    }
                }
                // Views may only be touched on the main thread, so the filtered list and this
                // activity are handed over through runOnUiThread.
                runOnUiThread(new TaskRunnable(4, modules, this));
            } catch (Exception e) {
                ExceptionLogger.log(e);
            }
        }).start();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() != android.R.id.home) {
            return super.onOptionsItemSelected(item);
        }
        // The home arrow is routed through onBackPressed, so up and back take the same path.
        onBackPressed();
        return true;
    }

    /** Back returns to the laboratory modules. */
    @Override
    public final void onBackPressed() {
        // super.onBackPressed is not called. Finishing first takes this screen off the stack
        // before the module screen opens.
        finish();
        ChosenModuleFamily.chooseAndOpen(this, SecondLevelModuleEnum.RESULTAT_LABORATOIRE_MODULES);
    }
}
