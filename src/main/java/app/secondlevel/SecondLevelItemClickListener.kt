/*
 * Handles a tap in the second-level list. The tapped view's tag is parsed as JSON into the data
 * type of the currently chosen module family. Some icon categories are blocked unless
 * AccessManager reports unlocked. Otherwise the activity closes and opens either the
 * reference-values screen or the third level. Any exception, whether from a null view, bad JSON or
 * navigation, goes to ErrorReporter, and the tap does nothing further.
 */
package app.secondlevel

import access.AccessManager
import android.content.Intent
import android.view.View
import android.widget.AdapterView
import com.google.gson.Gson
import com.beldatix.vetmemoddx.R
import com.beldatix.vetmemoddx.commemoratifs.domain.entities.CommemoratifCliniqueModules
import com.beldatix.vetmemoddx.laboratoryresult.domain.entities.ResultatLaboratoireModules
import com.beldatix.vetmemoddx.secondlevelmodule.SecondLevelModuleData
import com.beldatix.vetmemoddx.secondlevelmodule.SecondLevelModuleEnum
import com.beldatix.vetmemoddx.signeclinique.domain.entities.SigneCliniqueModules
import com.beldatix.vetmemoddx.ui.secondlevelelement.SecondLevelElementActivity
import com.beldatix.vetmemoddx.ui.valeurdereferences.ValeurDeReferencesActivity
import errors.ErrorReporter
import navigation.ThirdLevelLauncher
import text.TextMatcher
import util.AppUtils

class SecondLevelItemClickListener(private val activity: SecondLevelElementActivity): AdapterView.OnItemClickListener {

    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        try {
            val data: SecondLevelModuleData
            // Each branch parses the same tag text into a different type. A new
            // SecondLevelModuleEnum constant needs its own branch here so that data is assigned.
            when (ChosenModuleFamily.get()) {

                SecondLevelModuleEnum.SIGNE_COMMEMORATIF_MODULES -> {
                    // view!! throws when the adapter passes no view, and the catch at the end
                    // reports it.
                    data = Gson().fromJson(
                        view!!.tag.toString(),
                        CommemoratifCliniqueModules::class.java
                    )
                }

                SecondLevelModuleEnum.RESULTAT_LABORATOIRE_MODULES -> {
                    data = Gson().fromJson(
                        view!!.tag.toString(),
                        ResultatLaboratoireModules::class.java
                    )
                }

                SecondLevelModuleEnum.SIGNE_CLINIQUE_MODULES -> {
                    data = Gson().fromJson(
                        view!!.tag.toString(),
                        SigneCliniqueModules::class.java
                    )
                }

            }

            val plus: Boolean = AccessManager.isUnlocked()
            // Both icon groups get the same locked handling and return before finish, so a blocked
            // tap leaves the list open.
            if (!plus) {
                if (TextMatcher.matches(data.dataIcone, "orthopedie", true) || TextMatcher.matches(data.dataIcone, "urogenitale", true) || TextMatcher.matches(data.dataIcone, "ophtalmologie", true) || TextMatcher.matches(data.dataIcone, "dermatologie", true)) {
                    AccessManager.handleLocked(activity)
                    return
                } else if (TextMatcher.matches(data.dataIcone, "biochimie", true) || TextMatcher.matches(data.dataIcone, "hematologie", true) || TextMatcher.matches(data.dataIcone, "endocrinologie", true) || TextMatcher.matches(data.dataIcone, "electrolytes", true)) {
                    AccessManager.handleLocked(activity)
                    return
                }
            }
            // The list screen is finished before either destination starts, so it does not stay
            // under the next screen.
            activity.finish()

            if (data.dataIsValeurDeReferences) {
                // The sub-module name is stored before ValeurDeReferencesActivity is started.
                AppUtils.setSubModuleName(data.dataName)
                val intent = Intent(activity, ValeurDeReferencesActivity::class.java)
                activity.startActivity(intent)
                activity.overridePendingTransition(
                    R.anim.anim_master_activity_open_in_left,
                    R.anim.anim_master_activity_open_out_left
                )
            } else {
                // ChosenModuleFamily is read again here and passed on with the item's id and name.
                ThirdLevelLauncher.start(
                    activity,
                    ChosenModuleFamily.get(),
                    data.dataId,
                    data.dataName
                )
            }
        } catch (ex: Exception) {
            // If the error comes after finish, the list screen is already closed even though no
            // new screen opened.
            ErrorReporter.report(ex)
        }

    }
}
