@file:JvmName("ColumnKt")

// Java-callable forms of library members that the compiled Java task-list body (glance/widget/TaskListAppWidgetKt*.java)
// calls: Kotlin gives these members mangled or synthetic names (value-class parameters, defaults) that javac cannot call.
package com.melmezo.sm.glance.compiled

import androidx.compose.runtime.Composable
import androidx.glance.GlanceModifier
import androidx.glance.layout.ColumnScope

@Composable
fun Column(modifier: GlanceModifier? = GlanceModifier, verticalAlignment: Int = 0, horizontalAlignment: Int = 0, content: @Composable ColumnScope.() -> Unit) =
    androidx.glance.layout.Column(modifier ?: GlanceModifier, vertical(verticalAlignment), horizontal(horizontalAlignment), content)
