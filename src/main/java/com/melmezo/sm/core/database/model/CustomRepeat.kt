/*
 * Holds an optional repeat type and integer list, both defaulting to null; Serializable so it can
 * be stored inside a RepeatEntity.
 */
package com.melmezo.sm.core.database.model

import java.io.Serializable

data class CustomRepeat(
    val repeatType: Int? = null,
    val data: List<Int>? = null
): Serializable {
    override fun toString(): String {
        return "CustomRepeat{repeatType: $repeatType, data: $data}"
    }
}
