@file:JvmName("LazyColumnKt")

// Java-callable forms of library members that the compiled Java task-list body (glance/widget/TaskListAppWidgetKt*.java)
// calls: Kotlin gives these members mangled or synthetic names (value-class parameters, defaults) that javac cannot call.
package com.melmezo.sm.glance.compiled

import androidx.compose.runtime.Composable
import androidx.glance.GlanceModifier
import androidx.glance.appwidget.lazy.LazyListScope

@Composable
fun LazyColumn(modifier: GlanceModifier? = GlanceModifier, horizontalAlignment: Int = 0, content: LazyListScope.() -> Unit) =
    androidx.glance.appwidget.lazy.LazyColumn(modifier ?: GlanceModifier, horizontal(horizontalAlignment), content)
