@file:JvmName("RowKt")

// Java-callable forms of library members that the compiled Java task-list body (glance/widget/TaskListAppWidgetKt*.java)
// calls: Kotlin gives these members mangled or synthetic names (value-class parameters, defaults) that javac cannot call.
package com.melmezo.sm.glance.compiled

import androidx.compose.runtime.Composable
import androidx.glance.GlanceModifier
import androidx.glance.layout.RowScope

@Composable
fun Row(modifier: GlanceModifier? = GlanceModifier, horizontalAlignment: Int = 0, verticalAlignment: Int = 0, content: @Composable RowScope.() -> Unit) =
    androidx.glance.layout.Row(modifier ?: GlanceModifier, horizontal(horizontalAlignment), vertical(verticalAlignment), content)
