package com.melmezo.sm.glance.model

/**
 * Kinds of task filter a widget can be set to. LABEL and PLAN narrow the list to one label or
 * plan, INBOX to tasks without a plan; ALL does not narrow it.
 */
enum class TaskFilterType {
    ALL,
    INBOX,
    TODAY,
    NEXT_7_DAYS,
    LABEL,
    PLAN
}
