/*
 * A read-only contract: every implementer supplies these six values, the last one typed by
 * SecondLevelModuleEnum.
 */
package com.beldatix.vetmemoddx.secondlevelmodule

import androidx.annotation.Keep

@Keep
interface SecondLevelModuleData {
    val dataIcone: String

    val dataId: Int

    val dataIsValeurDeReferences: Boolean

    val dataName: String

    val dataPlace: Int

    val dataType: SecondLevelModuleEnum
}
