/*
 * Holds one row linking a laboratory result id to a module id.
 */
package com.beldatix.vetmemoddx.laboratoryresult.domain.entities

import androidx.annotation.Keep

@Keep
data class ResultatLaboratoireLink(
    var id: Int = 0,
    var resultatLaboratoireId: Int = 0,
    var resultatLaboratoireModuleId: Int = 0
)
