package com.melmezo.sm.core.database.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Models a plan that may be a folder or sit inside one through folderId, with an optional color,
 * emoji, name and archived flag.
 */
data class PlanEntity(
    @SerializedName("_id")
    val id: String,

    @SerializedName("folder_id")
    val folderId: String? = null,

    @SerializedName("is_folder")
    val isFolder: Boolean? = null,

    @SerializedName("color")
    val color: Long? = null,

    @SerializedName("icon_emoji")
    val iconEmoji: String? = null,

    @SerializedName("name")
    val name: String? = null,

    @SerializedName("archived")
    val archived: Boolean? = null
) : Serializable {
    override fun toString(): String {
        return "PlanEntity(id='$id', folderId=$folderId, isFolder=$isFolder, color=$color, iconEmoji=$iconEmoji, name='$name', archived=$archived)"
    }

    /**
     * Table column names; apart from ID, each one equals the SerializedName key of its property.
     */
    companion object {
        const val TABLE_NAME = "plan"
        const val ID = "id"
        const val FOLDER_ID = "folder_id"
        const val IS_FOLDER = "is_folder"
        const val COLOR = "color"
        const val ICON_EMOJI = "icon_emoji"
        const val NAME = "name"
        const val ARCHIVED = "archived"
    }
}
