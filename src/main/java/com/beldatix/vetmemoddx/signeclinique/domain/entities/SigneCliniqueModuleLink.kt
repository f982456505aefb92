/*
 * Joins one signeCliniqueId to one module, identified by a string moduleid.
 */
package com.beldatix.vetmemoddx.signeclinique.domain.entities

import androidx.annotation.Keep

@Keep
data class SigneCliniqueModuleLink(
    var id : Int = 0,
    var moduleid : String = "",
    var signeCliniqueId : Int = 0
)
