/*
 * Sort choice pairing a type with an order value, with Gson field names.
 */
package com.melmezo.sm.glance.model

import com.google.gson.annotations.SerializedName

data class TaskSort(
    @field:SerializedName("type") val type: TaskSortType,
    @field:SerializedName("orderBy") var orderBy: Int
)
