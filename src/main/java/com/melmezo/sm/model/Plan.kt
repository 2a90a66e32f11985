/*
 * Plan record with a nullable anchor, plus constant names for its table and columns.
 */
package com.melmezo.sm.model

data class Plan(
    val id: String,
    val name: String,
    val status: Int,
    val anchor: Int?
) {
    companion object {
        const val kTableName = "PLAN"
        const val kColumnId = "_id"
        const val kColumnName = "name"
        const val kColumnStatus = "status"
        const val kColumnAnchor = "anchor"
    }
}
