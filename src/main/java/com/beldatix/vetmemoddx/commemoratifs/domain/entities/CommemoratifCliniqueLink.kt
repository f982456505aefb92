/*
 * Holds one row pairing a module id with a clinical sign id.
 */
package com.beldatix.vetmemoddx.commemoratifs.domain.entities

import androidx.annotation.Keep

@Keep
data class CommemoratifCliniqueLink(
    var id: Int = 0,
    var moduleId: Int = 0,
    var signeCliniqueId: Int = 0,
)
