package com.melmezo.sm.model

/** One date choice of the to-do list widget's filter screen: its label and the stored type. */
data class DateFilter(
    val name: String,
    val type: DateFilterType
)
