package com.beldatix.vetmemoddx.language.domain.entities

import androidx.annotation.Keep

/**
 * A content language of the backend; name is the language code matched against the device's.
 */
@Keep
data class Language(
    var id: Int = 0,
    var name: String = "",
    var description: String = "",
)
