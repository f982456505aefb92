/*
 * Describes a module that groups commemorative clinical signs and exposes its fields through the
 * SecondLevelModuleData properties, so generic second-level module code can read its id, name,
 * icon and place without knowing this class.
 */
package com.beldatix.vetmemoddx.commemoratifs.domain.entities

import androidx.annotation.Keep
import com.beldatix.vetmemoddx.secondlevelmodule.SecondLevelModuleData
import com.beldatix.vetmemoddx.secondlevelmodule.SecondLevelModuleEnum

@Keep
data class CommemoratifCliniqueModules(
    var id: Int = 0,
    var nom: String = "",
    var icone: String = "",
    var place: Int = 0
): SecondLevelModuleData {
    override val dataId: Int
        get() = id
    override val dataIcone: String
        get() = icone
    override val dataName: String
        get() = nom
    override val dataPlace: Int
        get() = place
    override val dataType: SecondLevelModuleEnum
        get() = SecondLevelModuleEnum.SIGNE_COMMEMORATIF_MODULES
    /**
     * This module type always reports false, whatever its stored fields.
     */
    override val dataIsValeurDeReferences: Boolean
        get() = false
}
