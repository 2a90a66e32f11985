/*
 * Date-range filter choices, each paired with an integer code in type.
 */
package com.melmezo.sm.model

enum class DateFilterType(val type: Int) {
    TODAY(0),
    TOMORROW(1),
    THREE_DAYS(3),
    WEEK(7),
    MONTH(30)
}
