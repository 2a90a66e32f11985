@file:JvmName("PaddingKt")

// Java-callable forms of library members that the compiled Java task-list body (glance/widget/TaskListAppWidgetKt*.java)
// calls: Kotlin gives these members mangled or synthetic names (value-class parameters, defaults) that javac cannot call.
package com.melmezo.sm.glance.compiled

import androidx.compose.ui.unit.dp
import androidx.glance.GlanceModifier
import androidx.glance.layout.padding as glancePadding

fun padding(modifier: GlanceModifier, all: Float) = modifier.glancePadding(all.dp)

/** Bits of [defaults]: 1 start, 2 top, 4 end, 8 bottom take the default 0 dp. */
@Suppress("UNUSED_PARAMETER")
fun `padding$default`(modifier: GlanceModifier, start: Float, top: Float, end: Float, bottom: Float, defaults: Int, marker: Any?) =
    modifier.glancePadding(
        (if (defaults and 1 != 0) 0f else start).dp, (if (defaults and 2 != 0) 0f else top).dp,
        (if (defaults and 4 != 0) 0f else end).dp, (if (defaults and 8 != 0) 0f else bottom).dp
    )
