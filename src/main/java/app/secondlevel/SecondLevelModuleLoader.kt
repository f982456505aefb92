/*
 * Loads the second-level modules for the family in ChosenModuleFamily by running a query on the
 * matching repository's database. For laboratory results it reorders the list so that reference
 * values come first, urine analyses next and everything else last. The class is a two-argument
 * function type so it can be invoked directly, and invoke delegates to loadModules. On success the
 * list size is logged. On any exception the error is reported and null is returned, so callers
 * must handle a null list.
 */
package app.secondlevel

import signeclinique.SigneCliniqueModulesDao as SigneCliniqueDao
import app.continuations.Continuation
import com.beldatix.vetmemoddx.secondlevelmodule.SecondLevelModuleData
import com.beldatix.vetmemoddx.secondlevelmodule.SecondLevelModuleEnum
import com.beldatix.vetmemoddx.ui.secondlevelelement.SecondLevelElementActivity
import commemoratif.CommemoratifCliniqueModulesDao as CommemoratifDao
import errors.ErrorReporter
import laboratory.ResultatLaboratoireModulesDao
import logging.AppLog
import app.premium.PremiumDatabaseAction as ModuleQuery
import text.TextMatcher
import helpers.CollectionsHelper
import app.database.AppDatabaseProvider

class SecondLevelModuleLoader(private val activity: SecondLevelElementActivity, continuation: Continuation?) : (Any?, Any?) -> Any? {

    override fun invoke(scope: Any?, continuation: Any?): Any? = loadModules()

    fun loadModules(): ArrayList<SecondLevelModuleData>? {
        try {
            // The when yields the list, and also logs its size before it is returned.
            return when (ChosenModuleFamily.get()) {
                SecondLevelModuleEnum.SIGNE_COMMEMORATIF_MODULES -> {
                    // The cast to ArrayList throws ClassCastException if performQuery returns another
                    // list type. The catch turns that into null.
                    CollectionsHelper.performQuery(
                        (AppDatabaseProvider.commemoratifCliniqueModulesRepository(activity.applicationContext).modulesDao as CommemoratifDao).database,
                        true,
                        false,
                        ModuleQuery(3)
                    ) as ArrayList<SecondLevelModuleData>
                }

                SecondLevelModuleEnum.SIGNE_CLINIQUE_MODULES -> {
                    CollectionsHelper.performQuery(
                        (AppDatabaseProvider.signeCliniqueModulesRepository(activity.applicationContext).dao as SigneCliniqueDao).database,
                        true,
                        false,
                        ModuleQuery(20)
                    ) as ArrayList<SecondLevelModuleData>
                }

                SecondLevelModuleEnum.RESULTAT_LABORATOIRE_MODULES -> {
                    // Laboratory results are not returned in query order but rebuilt in the three
                    // passes below.
                    val labModules = CollectionsHelper.performQuery(
                        (AppDatabaseProvider.resultatLaboratoireModulesRepository(activity.applicationContext).dao as ResultatLaboratoireModulesDao).database,
                        true,
                        false,
                        ModuleQuery(10)
                    ) as ArrayList<SecondLevelModuleData>

                    // Each pass keeps the query order within its group. For [A other, B
                    // analyse_urinaire, C valeur_reference] the result is [C, B, A]. An item
                    // matching both tags is added in each of the first two passes.
                    val moduleArray = ArrayList<SecondLevelModuleData>()

                    //Get all valeurs de references
                    labModules.forEach {
                        if (TextMatcher.matches(it.dataIcone, "valeur_reference", false)) {
                            moduleArray.add(it)
                        }
                    }
                    //Get all analyse urinaire
                    labModules.forEach {
                        if (TextMatcher.matches(it.dataIcone, "analyse_urinaire", false)) {
                            moduleArray.add(it)
                        }
                    }
                    //Get all other elements
                    labModules.forEach {
                        // This pass takes every item matching neither tag, so together the passes
                        // cover all of labModules.
                        if (!TextMatcher.matches(it.dataIcone, "analyse_urinaire", false) && !TextMatcher.matches(it.dataIcone, "valeur_reference", false)) {
                            moduleArray.add(it)
                        }
                    }

                    moduleArray
                }
            }.also { AppLog.log("NOMBRE D'ELEMENTS : ${it.size}") }
        } catch (ex: Exception) {
            // Query failures and failed list casts both end here, giving null instead of a list.
            ErrorReporter.report(ex)
            return null
        }
    }
}
