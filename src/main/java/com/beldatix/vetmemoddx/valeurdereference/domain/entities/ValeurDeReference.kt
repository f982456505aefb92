/*
 * Reference record holding separate dog and cat values and cause texts, tied to a module through
 * resultatLaboratoireModuleId.
 */
package com.beldatix.vetmemoddx.valeurdereference.domain.entities

import androidx.annotation.Keep

@Keep
data class ValeurDeReference(
    var id : Int = 0,
    var title : String = "",
    var dogValue : String = "",
    var catValue : String = "",
    var othercauses : String = "",
    var combinationcauses : String = "",
    var resultatLaboratoireModuleId : String = ""
)
