/*
 * Describes a module that groups laboratory results and exposes it through SecondLevelModuleData,
 * so generic second-level module code reads its id, name, icon and place. Only the
 * reference-values flag is converted rather than passed through.
 */
package com.beldatix.vetmemoddx.laboratoryresult.domain.entities

import androidx.annotation.Keep
import com.beldatix.vetmemoddx.secondlevelmodule.SecondLevelModuleData
import com.beldatix.vetmemoddx.secondlevelmodule.SecondLevelModuleEnum

@Keep
data class ResultatLaboratoireModules(
    var id: Int = 0,
    var nom: String = "",
    var icone: String = "",
    var place: Int = 0,
    var isValeurDeReferenceModule: Int = 0
): SecondLevelModuleData {
    override val dataId: Int
        get() = id
    override val dataIcone: String
        get() = icone
    override val dataName: String
        get() = nom
    override val dataPlace: Int
        get() = place
    /**
     * This fixed tag lets consumers tell laboratory modules from other module kinds.
     */
    override val dataType: SecondLevelModuleEnum
        get() = SecondLevelModuleEnum.RESULTAT_LABORATOIRE_MODULES
    // The flag is stored as an integer; 1 means true
    override val dataIsValeurDeReferences: Boolean
        get() = isValeurDeReferenceModule == 1

}
