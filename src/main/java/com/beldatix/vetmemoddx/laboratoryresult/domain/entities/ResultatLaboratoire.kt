/*
 * Holds one laboratory result with its definition, causes and references, and maps each field onto
 * the ThirdLevelDataElement properties so shared detail and search code can show it. The frequent,
 * other and combined causes come from maincauses, othercauses and combinationcauses.
 */
package com.beldatix.vetmemoddx.laboratoryresult.domain.entities

import androidx.annotation.Keep
import com.beldatix.vetmemoddx.shared.view.materialsearchbar.data.SearchableDataElement
import com.beldatix.vetmemoddx.thirdleveldata.ThirdLevelDataElement

@Keep
data class ResultatLaboratoire(
    var id: Int = 0,
    var title:String = "",
    var definition:String = "",
    var maincauses: String = "",
    var othercauses:String = "",
    var combinationcauses:String = "",
    var bibliographicreferences: String = ""
): ThirdLevelDataElement {
    /**
     * Declared in the body rather than the constructor, so the generated equals, hashCode, copy
     * and toString ignore it; it starts as false.
     */
    var isHistoricData: Boolean = false
    override val elementId: Int
        get() = id
    override val elementTitle: String
        get() = title
    override val elementDefinition: String
        get() = definition
    override val elementRefBib: String
        get() = bibliographicreferences
    override val elementCausesFrequentes: String
        get() = maincauses
    override val elementAutresCauses: String
        get() = othercauses
    override val elementCombinaisons: String
        get() = combinationcauses
    override val elementIsHistoric: Boolean
        get() = isHistoricData
    override val elementType: SearchableDataElement
        get() = SearchableDataElement.LABORATOIRE_RESULTAT

}
