package com.melmezo.sm.glance.model

/**
 * A widget's text size setting (`*_text_size`, an Int). MEDIUM picks the `*_medium` size resources;
 * any other value the plain ones.
 */
enum class AppWidgetTextSize(val value: Int) {
    SMALL(0),
    MEDIUM(1)
}
