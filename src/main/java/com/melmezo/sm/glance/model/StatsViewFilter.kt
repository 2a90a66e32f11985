package com.melmezo.sm.glance.model

/** What the focus statistics widget groups focus time by (`focus_stats_view_filter`, an Int). */
enum class StatsViewFilter(val value: Int) {
    LABEL(0),
    PLAN(1),
    TASK(2)
}
