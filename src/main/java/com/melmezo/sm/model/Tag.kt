package com.melmezo.sm.model

/**
 * A row of the legacy database's LABEL table; tasks point at it through TASK.tag_id = local_id.
 */
data class Tag(
    val localId: Int,
    val remoteId: String,
    val name: String,
    val color: Int,
    val iconCodePoint: String?,
    val status: Int,
    val anchor: Int
) {
    val id: Int
        get() = localId
}
