/*
 * Describes a repeat rule: type, frequency, an optional custom rule, an end time or count, an end
 * type and excluded dates.
 */
package com.melmezo.sm.core.database.model

import java.io.Serializable
import java.util.UUID

data class RepeatEntity(
    val id: String = UUID.randomUUID().toString(),

    val repeatType: Int = 0,

    val frequency: Int = 1,

    val customRepeat: CustomRepeat? = null,

    val repeatEndTime: Long? = null,

    var repeatCount: Int? = null,

    val repeatEndType: Int = -1,

    val repeatExceptionDates: List<Long>? = null

) : Serializable {

    override fun toString(): String {
        return "RepeatEntity(id=$id, repeatType=$repeatType, frequency=$frequency, customRepeat=$customRepeat, repeatEndTime=$repeatEndTime, repeatCount=$repeatCount, repeatEndType=$repeatEndType, repeatExceptionDates=$repeatExceptionDates)"
    }

}
