/*
 * Models a label with an id, an optional name and a color, with separate names for Gson keys and
 * table columns.
 */
package com.melmezo.sm.core.database.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class LabelEntity(
    @SerializedName("local_id")
    val id: String,

    @SerializedName("name")
    val name: String? = null,

    @SerializedName("color")
    val color: Long? = null

): Serializable {
    override fun toString(): String {
        return "LabelEntity(id=$id, name=$name, color=$color)"
    }

    companion object {
        const val TABLE_NAME = "label"
        const val ID = "id"
        const val NAME = "name"
        const val COLOR = "color"
    }
}
