/*
 * Adapts SigneCliniqueModules rows to SecondLevelModuleData, so second-level module screens can
 * read their id, name, icon and place through the interface.
 */
package com.beldatix.vetmemoddx.signeclinique.domain.entities

import androidx.annotation.Keep
import com.beldatix.vetmemoddx.secondlevelmodule.SecondLevelModuleData
import com.beldatix.vetmemoddx.secondlevelmodule.SecondLevelModuleEnum

@Keep
data class SigneCliniqueModules(
    var id : Int = 0,
    var nom : String = "",
    var icone : String = "",
    var place : Int = 0
) : SecondLevelModuleData {
    override val dataId: Int
        get() = this.id
    override val dataName: String
        get() = this.nom
    override val dataIcone: String
        get() = this.icone
    override val dataPlace: Int
        get() = this.place
    /**
     * Every instance reports the same SIGNE_CLINIQUE_MODULES tag and a false
     * dataIsValeurDeReferences, whatever its field values.
     */
    override val dataType: SecondLevelModuleEnum
        get() = SecondLevelModuleEnum.SIGNE_CLINIQUE_MODULES
    override val dataIsValeurDeReferences: Boolean
        get() = false
}
